package unnamed

class PressTrackingCoroutine(private val tracker: PressTracker) {
    suspend fun run(scope: PointerEventHandler): Any {
        val down = awaitDown(scope)
        tracker.onPress()
        // Wait until the pointer that went down is no longer pressed
        while (true) {
            val event = scope.awaitPointerEvent(PointerEventPass.Main)
            if (!event.changes.any { samePointer(it.id, down.id) && it.pressed }) break
        }
        // onRelease runs only when the loop ends, so cancellation while waiting skips it.
        tracker.onRelease()
        return Unit
    }
}
