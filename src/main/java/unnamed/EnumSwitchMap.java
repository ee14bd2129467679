/*
 * Builds a table sized by MappedEnum.values() that maps ordinal 0 to 1 and ordinal 1 to 2, leaving
 * every other slot 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$MappedEnum;

    static {
        int[] mapping = new int[MappedEnum.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$MappedEnum = mapping;
    }
}
