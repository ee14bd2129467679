package unnamed

/** Told by TapTimeoutWaiter when a touch or stylus press outlasts the long-press timeout. */
fun interface LongPressHandler {
    /**
     * A suspend function, so it runs in the waiter's coroutine and may suspend there.
     */
    suspend fun onLongPress()
}
