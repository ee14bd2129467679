package unnamed;

/**
 * The ebook file of an Audiobookshelf item, identified by its ino. The field is optional on
 * decode: a missing ino is null.
 */
public final class EbookFileDto {
    /**
     * Null both when the key is absent and when it is read as an explicit null.
     */
    public final String ino;

    // Bit 0 of seen means ino was read; without it the field takes its default.
    public EbookFileDto(int seen, String ino) {
        if ((seen & 1) == 0) {
            this.ino = null;
        } else {
            this.ino = ino;
        }
    }
}
