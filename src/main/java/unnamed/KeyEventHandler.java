package unnamed;

/** The session that runs a controller's command (SwitchAdapter's onCommand kinds): its target and the request hook. */
public abstract class KeyEventHandler {
    public CommandTarget target;

    /** Called with the controller whose command is being run. */
    public abstract void onRequest(KeyEventRequest request);
}
