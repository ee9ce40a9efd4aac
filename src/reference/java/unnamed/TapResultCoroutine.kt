/*
 * Loops over pointer events on the given pass until the tap resolves. It stores Released with the
 * first change, Aborted for event type 2, or Canceled for a consumed or out-of-bounds change, and
 * then returns Unit.
 */
package unnamed

class TapResultCoroutine(
    private val pass: PointerEventPass,
    private val result: ResultHolder
) {
    suspend fun run(scope: PointerEventHandler): Any {
        while (true) {
            val event = scope.awaitPointerEvent(pass)
            val changes = event.changes
            // Release is tested before type and consumption, so an event whose changes are all
            // released yields Released even if some are consumed.
            if (changes.all { isReleased(it) }) {
                result.value = Released(changes[0])
                return Unit
            }
            if (event.type == 2) {
                result.value = Aborted
                return Unit
            }
            if (changes.any { it.isConsumed || isOutOfBounds(it, scope.owner.boundsSize, scope.touchPadding) }) {
                result.value = Canceled
                return Unit
            }
            // A change consumed on the final pass cancels as well
            val finalEvent = scope.awaitPointerEvent(PointerEventPass.Final)
            if (finalEvent.changes.any { it.isConsumed }) {
                result.value = Canceled
                return Unit
            }
        }
    }
}
