/*
 * Applies the suspending transform to one item and emits the result to the collector.
 */
package unnamed

class TransformEmitCoroutine(
    private val transform: suspend (Any?) -> Any?
) {
    suspend fun run(collector: FlowCollector, item: Any?): Any {
        val transformed = transform(item)
        collector.emit(transformed)
        return Unit
    }
}
