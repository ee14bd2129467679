package unnamed

/**
 * The app's theme choice (light, dark or the system's), stored by name under
 * ThemePreferences.themeKey. No file holds it; written from its callers (UiState's theme selector,
 * SentenceQuoteTask's theme edit, MainActivityComposable, SettingsViewModel and ThemePreferences,
 * which call it `ov`).
 */
enum class ThemeMode {
    /**
     * Stored by name, so these names must stay as they are.
     */
    Light,
    Dark,
    System,
}
