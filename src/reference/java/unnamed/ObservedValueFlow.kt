/*
 * Emits the source's current value, then re-reads it after each signal from a one-slot change
 * channel. On any throwable, including cancellation, the reader's observer is detached from the
 * channel, disposed and cleared, and then the throwable is rethrown.
 */
package unnamed

class ObservedValueFlow(private val source: ValueSource) {
    suspend fun run(collector: FlowCollector) {
        val reader = ValueReader(0)
        reader.observer = ChangeObserver()
        val changes = newChannel(1)
        try {
            var last = reader.read(changes, source)
            collector.emit(last)
            // Re-read after every change signal and emit only values that differ
            while (true) {
                changes.receive()
                val next = reader.read(changes, source)
                // Values are compared with equals, so a signal that leaves the value equal to last
                // emits nothing.
                if (next != last) {
                    collector.emit(next)
                    last = next
                }
            }
        } catch (e: Throwable) {
            (reader.observer as ObserverBase?)?.detach(changes)
            val observer = reader.observer as ObserverBase?
            if (observer == null) {
                illegalState("Called dispose on a manager that has been disposed of")
            }
            observer!!.dispose()
            reader.observer = null
            throw e
        }
    }
}
