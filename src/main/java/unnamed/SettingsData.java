package unnamed;

/** Stand-in for the settings that a SettingsHolder holds; no file reads a member of it. */
public interface SettingsData {
}
