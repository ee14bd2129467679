package unnamed;

/** A media controller as its command-queue flush reads it (media3's MediaControllerImplBase): the session's binder and the controller's callback stub. */
public class ControllerBase {
    /**
     * Both fields are public and can be reassigned; nothing here checks them for null.
     */
    public SessionBinder sessionBinder;
    public IMediaSessionCallback controllerStub;

    public ControllerBase(SessionBinder sessionBinder, IMediaSessionCallback controllerStub) {
        this.sessionBinder = sessionBinder;
        this.controllerStub = controllerStub;
    }
}
