package unnamed;

/**
 * Each constant carries a fixed integer value, 0 to 2, returned by getValue.
 */
public enum Direction implements EnumEntry {
    IN(0),
    OUT(1),
    INV(2);

    public final int value;

    /** compose-ui's layout direction under the name DispatchLambda5 reads it by (Direction.Rtl). */
    public static final androidx.compose.ui.unit.LayoutDirection Rtl = androidx.compose.ui.unit.LayoutDirection.Rtl;

    Direction(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }
}
