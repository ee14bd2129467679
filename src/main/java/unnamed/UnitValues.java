package unnamed;

/**
 * Compose's TextUnit packing under the name that Constants calls it by: the unit type (1 sp, 2 em)
 * in the high 32 bits, the value's float bits in the low ones. Java cannot call the name-mangled
 * TextUnit(value, type) of compose-ui-unit.
 */
public final class UnitValues {
    private UnitValues() {
    }

    public static long of(float value, int type) {
        return ((long) type << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
