package unnamed;

/** The ebook of a library item is an EPUB; it opens in the EPUB reader. */
public final class EpubFormat extends EbookFormat {
    public static final EpubFormat INSTANCE = new EpubFormat();

    private EpubFormat() {
        super("EPUB");
    }
}
