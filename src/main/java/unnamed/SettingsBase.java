package unnamed;

/** Stand-in for the library base class that SettingsHolder extends; no file names a member of it. */
public abstract class SettingsBase {
}
