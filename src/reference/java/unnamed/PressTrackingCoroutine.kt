package unnamed

class PressTrackingCoroutine(private val tracker: PressTracker) {
    suspend fun run(scope: PointerEventHandler): Any {
        val down = awaitDown(scope)
        tracker.onPress()
        try {
            // Wait until the pointer that went down is no longer pressed
            while (true) {
                val event = scope.awaitPointerEvent(PointerEventPass.Main)
                if (!event.changes.any { samePointer(it.id, down.id) && it.pressed }) break
            }
        } finally {
            // onRelease runs when the loop ends, and also when cancellation ends the wait.
            tracker.onRelease()
        }
        return Unit
    }
}
