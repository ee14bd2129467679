package unnamed;

/**
 * Stand-in for the library base class that SettingsHolder extends: a view model (androidx's
 * ViewModel), the setup graph's holder of the server whose libraries the user picks.
 */
public abstract class SettingsBase extends androidx.lifecycle.ViewModel {
}
