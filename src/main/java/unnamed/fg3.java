package unnamed;

/** Stand-in for the kotlin-metadata holder whose int flags field FlagsAccessor reads and writes. */
public class fg3 {
    /**
     * All flags packed as bits of one int, read and written whole.
     */
    public int a;
}
