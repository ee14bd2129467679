package unnamed;

/** The colors of a toggle's indicator: checked, unchecked, and disabled (Compose colors as packed longs). */
public final class ToggleColors {
    /**
     * Colors are stored as raw packed longs, so equality is plain ==.
     */
    public final long checkedColor;
    public final long uncheckedColor;
    public final long disabledColor;

    public ToggleColors(long checkedColor, long uncheckedColor, long disabledColor) {
        this.checkedColor = checkedColor;
        this.uncheckedColor = uncheckedColor;
        this.disabledColor = disabledColor;
    }

    public long color(boolean checked, boolean enabled) {
        // Disabled wins over checked: a checked toggle that is disabled uses disabledColor.
        if (!enabled) {
            return disabledColor;
        }
        return checked ? checkedColor : uncheckedColor;
    }
}
