package unnamed;

/**
 * Stand-in: the controller callback that MediaControllerCallbackStub hands its events to (media-
 * compat's MediaControllerCompat.Callback and its postToHandler): each event by its message code
 * (2 playback state, 9 shuffle mode, 11 captioning, 12 repeat mode, 13 session ready) with its value.
 */
public abstract class ControllerSink {
    /**
     * The type of value depends on what, so receivers must cast it to match the code.
     */
    public abstract void dispatch(int what, Object value);
}
