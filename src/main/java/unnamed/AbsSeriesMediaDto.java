/*
 * Holds one series media record as read from serialized data: required metadata, plus an optional
 * ebook format and ebook file. The constructor takes a bitmask of the fields that were present,
 * and it stores null for any optional field whose bit is clear. Equality compares all three
 * fields.
 */
package unnamed;

public final class AbsSeriesMediaDto {
    public static final AbsSeriesMediaDtoCompanion Companion = new AbsSeriesMediaDtoCompanion();
    public final AbsSeriesMetadataDto metadata;
    public final String ebookFormat;
    public final AbsEbookFileDto ebookFile;

    // seenFields holds one bit per field present in the serialized form.
    public AbsSeriesMediaDto(int seenFields, AbsSeriesMetadataDto metadata, String ebookFormat, AbsEbookFileDto ebookFile) {
        // Bit value 1 stands for metadata, which is required. Without that bit, the serializer
        // helper is called to report which fields are missing, checked against this type's
        // descriptor.
        if (1 != (seenFields & 1)) {
            SerializationErrors.throwMissingFields(seenFields, 1, AbsSeriesMediaDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.metadata = metadata;
        // An argument passed for an absent field is still dropped. For example, seenFields 5 (bits
        // 1 and 4) keeps metadata and ebookFile but leaves ebookFormat null.
        if ((seenFields & 2) == 0) {
            this.ebookFormat = null;
        } else {
            this.ebookFormat = ebookFormat;
        }
        if ((seenFields & 4) == 0) {
            this.ebookFile = null;
        } else {
            this.ebookFile = ebookFile;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbsSeriesMediaDto other)) {
            return false;
        }
        return ObjectChecks.areEqual(this.metadata, other.metadata) && ObjectChecks.areEqual(
                this.ebookFormat,
                other.ebookFormat) && ObjectChecks.areEqual(this.ebookFile, other.ebookFile);
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain. A null format or file adds 0, and a present ebook
        // file adds only the hash of its fileId.
        int hash = this.metadata.hashCode() * 31;
        String format = this.ebookFormat;
        int hash2 = (hash + (format == null ? 0 : format.hashCode())) * 31;
        AbsEbookFileDto file = this.ebookFile;
        return hash2 + (file != null ? file.fileId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AbsSeriesMediaDto(metadata=" + this.metadata + ", ebookFormat=" + this.ebookFormat + ", ebookFile=" + this.ebookFile + ")";
    }
}
