package unnamed;

/** The controller that a session command comes from (media3-session's ControllerInfo, as SwitchAdapter hands it on); it carries nothing that the files read. */
public final class KeyEventRequest {
    /** The session that the controller's queued commands run on. */
    public KeyEventTarget target;
}
