/*
 * Builds, once at class load, an int table sized to the number of sq1 values, with slot 2 set to 1
 * and every other slot left at 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
    // Switch table indexed by sq1 ordinals.
    public static final int[] $SwitchMap$unnamed$sq1;

    static {
        int[] map = new int[sq1.values().length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$sq1 = map;
    }
}
