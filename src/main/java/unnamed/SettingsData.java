package unnamed;

/**
 * Stand-in for what a SettingsHolder holds: the signed-in server whose libraries the library
 * choice shows (ServerConfig is one); no file reads a member of it.
 */
public interface SettingsData {
}
