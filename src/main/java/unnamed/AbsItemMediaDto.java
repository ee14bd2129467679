package unnamed;

/**
 * The media part of an Audiobookshelf item response. Its one field is optional on decode: a
 * missing ebookFile is null.
 */
public final class AbsItemMediaDto {
    public final EbookFileDto ebookFile;

    // Bit 0 of seen means ebookFile was read; without it the field takes its default.
    public AbsItemMediaDto(int seen, EbookFileDto ebookFile) {
        if ((seen & 1) == 0) {
            // An unread ebookFile is null even when the decoder passed a value, so every reader
            // must handle null.
            this.ebookFile = null;
        } else {
            this.ebookFile = ebookFile;
        }
    }
}
