/*
 * Reads an enum-valued field packed into an int of flags. The constructor sizes the field from the
 * number of entries, and findEntryByFlag masks and shifts the flags by the inherited offset and
 * bitWidth, then matches the result against the entries.
 */
package unnamed;

public final class EnumFlagField extends FlagField {
    public final EnumEntry[] entries;

    public EnumFlagField(int offset, EnumEntry[] enumEntryArr) {
        super(offset, bitWidthForEntries(enumEntryArr), 0, (byte) 0);
        this.entries = enumEntryArr;
    }

    // Number of bits needed to hold the highest entry index.
    private static int bitWidthForEntries(EnumEntry[] enumEntryArr) {
        if (enumEntryArr == null) {
            ThrowHelper.throwIllegalArgument("Argument for @NotNull parameter 'enumEntries' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
            throw null;
        }
        // Five entries give a highest index of 4 (binary 100), so the loop stops at bit 2 and
        // returns width 3. An empty array gives -1, whose bit 31 is set, so the width is 32.
        int length = enumEntryArr.length - 1;
        if (length == 0) {
            return 1;
        }
        for (int i = 31; i >= 0; i--) {
            if (((1 << i) & length) != 0) {
                return i + 1;
            }
        }
        Unreachable.fail("Empty enum: ", enumEntryArr.getClass());
        throw null;
    }

    @Override
    public final Object findEntryByFlag(int flags) {
        // With offset 2 and bitWidth 3 the mask is 28, so flags 22 yield (22 & 28) >> 2 = 5.
        int mask = ((1 << this.bitWidth) - 1) << this.offset;
        int shift = this.offset;
        int value = (flags & mask) >> shift;
        EnumEntry[] enumEntryArr = this.entries;
        EnumEntry enumEntry = null;
        int length = enumEntryArr.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                break;
            }
            // Entries are matched by getValue() rather than by array position. The result is null
            // when no entry carries the extracted value.
            EnumEntry candidate = enumEntryArr[index];
            if (candidate.getValue() == value) {
                enumEntry = candidate;
                break;
            }
            index++;
        }
        return enumEntry;
    }
}
