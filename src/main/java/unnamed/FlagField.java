package unnamed;

/**
 * A field of a metadata flags int: bitWidth bits starting at offset (kotlin-reflect's
 * Flags.FlagField). value is the bit pattern that the field compares against, 0 for a field that
 * decodes entries.
 */
public abstract class FlagField {
    public final int offset;
    public final int bitWidth;
    public final int value;

    // The trailing byte is passed by the subclasses as given and is not read.
    public FlagField(int offset, int bitWidth, int value, byte marker) {
        this.offset = offset;
        this.bitWidth = bitWidth;
        // value is stored as given; nothing here checks that it fits in bitWidth bits.
        this.value = value;
    }

    /** The entry whose number is stored in this field of flags, or null when none matches. */
    public abstract Object findEntryByFlag(int flags);

    /** The same as findEntryByFlag, under the name that Dispatcher3's enum flag delegate calls. */
    public Object decode(int flags) {
        // Gives the same result as findEntryByFlag, null included, so an override of that method
        // changes this too.
        return findEntryByFlag(flags);
    }
}
