package unnamed;

/**
 * Stand-in for the enum that VariantSwitchMap's switch table is indexed by. No file gives its
 * constants or what they mean; the table reads ordinal 0, so one is written, named by ordinal.
 */
public enum Variant {
    /**
     * The switch table keys on ordinal, so moving this constant changes what it matches.
     */
    FIRST
}
