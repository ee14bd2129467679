package unnamed;

/** media3-session's MediaSession.ControllerInfo (a connected controller) under the shrunk name CommandAdapter passes on. */
public interface SessionControllerInfo {
}
