package unnamed

import java.util.concurrent.CancellationException

class SuspendRunCoroutine(
    private val context: TaskContext,
    private val block: suspend (PointerEventHandler) -> Any?
) {
    suspend fun run(scope: PointerEventHandler): Any {
        val pass = PointerEventPass.Final
        while (isActive(context)) {
            try {
                block(scope)
                // awaitGestureEnd on the Final pass runs before the next iteration, both after
                // success and after a tolerated cancellation.
                awaitGestureEnd(scope, pass)
            } catch (e: CancellationException) {
                // A cancelled block only ends the loop once the context is no longer active
                if (!isActive(context)) throw e
                awaitGestureEnd(scope, pass)
            }
        }
        return Unit
    }
}
