package unnamed;

/**
 * Stand-in for the enum that EnumSwitchMap's switch table is indexed by. No file gives its
 * constants or what they mean; the table reads ordinals 0 and 1, so two are written, named by
 * ordinal.
 */
public enum MappedEnum {
    /**
     * The switch table reads ordinals 0 and 1, so reordering these changes which branch each
     * constant takes.
     */
    FIRST,
    SECOND
}
