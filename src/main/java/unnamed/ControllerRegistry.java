package unnamed;

/**
 * The session's connected controllers (media3-session's ConnectedControllersManager, package-private
 * there), under the names DispatchTask calls: whether a controller is connected and which commands
 * it may send.
 */
public abstract class ControllerRegistry {
    /** isConnected. */
    public abstract boolean R(KeyEventRequest request);

    /** isPlayerCommandAvailable: the controller may send the player command with this code. */
    public abstract boolean T(KeyEventRequest request, int commandCode);

    /** isSessionCommandAvailable: the controller may send this session command. */
    public abstract boolean U(KeyEventRequest request, SettingEntry command);
}
