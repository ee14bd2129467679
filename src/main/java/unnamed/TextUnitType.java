package unnamed;

/**
 * A text unit's type tag: the type bits (32-39) of a packed text unit value.
 */
public final class TextUnitType {
    public final long type;

    public TextUnitType(long type) {
        this.type = type;
    }

    /**
     * Plain long equality; no masking of other bits is done.
     */
    public static final boolean isSame(long type, long other) {
        return type == other;
    }
}
