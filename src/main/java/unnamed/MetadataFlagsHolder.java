/*
 * Mutable holder of one int of flags, read and written directly.
 */
package unnamed;

/** Stand-in for the kotlin-metadata holder whose int flags field FlagsAccessor reads and writes. */
public class MetadataFlagsHolder {
    public int a;
}
