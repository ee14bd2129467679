package unnamed;

/** Which window insets ModifierExtras.insetsPadding pads by: 0 the safe drawing area (content), 1 the status bars (top). */
public final class InsetsSpec {
    public final int kind;

    /**
     * The kind is not checked, so any int is stored as given.
     */
    public InsetsSpec(int kind) {
        this.kind = kind;
    }
}
