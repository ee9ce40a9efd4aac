/*
 * Stores an incremented shared counter in the holder. Then, unless the scope is closed, it runs a
 * keyed block in the scope's context and, if emitChanges is set, posts the key's hash, the count
 * and the key.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class ScopedIncrementCoroutine(
    private val holder: IntHolder,
    private val manager: ScopeManager,
    private val key: Any?,
    private val emitChanges: Boolean
) {

    suspend fun run(scope: ClosableScope): Any {
        val counters = manager.counters()
        holder.value = (counters.state.counter as AtomicInteger).incrementAndGet()

        // The counter and holder are already updated when this check throws.
        if (scope.closed.get()) {
            throw IllegalStateException("This scope has already been closed.")
        }

        runInContext(scope.context, ScopedKeyBlock(scope, key, null))

        if (emitChanges) {
            manager.events.post(KeyedCountEvent(key?.hashCode() ?: 0, holder.value, key))
        }
        return Unit
    }
}
