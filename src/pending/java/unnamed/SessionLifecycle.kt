package unnamed

class SessionLifecycle : NodeBase(), PointerHandler {
    lateinit var source: EventSink
    var session: WorkSession? = null

    /**
     * Opens a session only when none is open; the event is emitted before the field is set.
     */
    private suspend fun ensureSession() {
        if (session == null) {
            val ws = WorkSession()
            source.emit(ws)
            session = ws
        }
    }

    private suspend fun releaseSession() {
        val s = session
        if (s != null) {
            source.emit(SessionEnd(s))
            session = null
        }
    }

    /**
     * Both start and stop end any session that is still open.
     */
    override fun onStart() {
        closeSession()
    }

    override fun onStop() {
        closeSession()
    }

    /**
     * Uses tryEmit because lifecycle callbacks cannot suspend; the session is cleared even if the
     * emit is not accepted.
     */
    fun closeSession() {
        val s = session
        if (s != null) {
            source.tryEmit(SessionEnd(s))
            session = null
        }
    }

    override fun onEvent(event: InputEvent, pass: DispatcherType, size: Long) {
        // Events from other passes are ignored.
        if (pass == DispatcherType.Main) {
            // event type 4 opens a session, type 5 ends it
            val type = event.type
            if (type == 4) {
                launchIn(scope(), null, null, { ensureSession() }, 3)
                return
            }
            if (type == 5) {
                launchIn(scope(), null, null, { releaseSession() }, 3)
            }
        }
    }
}
