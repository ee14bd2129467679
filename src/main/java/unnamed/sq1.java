package unnamed;

/**
 * Stand-in for the shrunk enum that SwitchMapHolder's switch table is indexed by. No file gives its
 * constants or what they mean; the table reads ordinal 2, so three are written, named by ordinal.
 */
public enum sq1 {
    /**
     * The switch table indexes by ordinal, so reordering these changes which case runs.
     */
    FIRST,
    SECOND,
    THIRD
}
