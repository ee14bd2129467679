/*
 * Builds a table indexed by Variant ordinal for switch labels, where ordinal 0 maps to 1.
 */
package unnamed;

public abstract class VariantSwitchMap {

    public static final int[] $SwitchMap$unnamed$Variant;

    static {
        int[] mapping = new int[Variant.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Variant = mapping;
    }
}
