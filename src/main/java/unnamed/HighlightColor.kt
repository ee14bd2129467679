package unnamed

/**
 * The read-aloud highlight colour, stored by its name under HighlightPreferences.highlightColorKey.
 * Written from its callers, which name only the default, BLUE.
 */
enum class HighlightColor {
    /**
     * Colours are stored by name, so renaming a constant makes stored values read back as BLUE.
     */
    BLUE,
}
