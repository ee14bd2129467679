package unnamed;

/**
 * The ebook format of a library item; NONE when the item has no ebook (LibraryItem, ValueHolder,
 * reads only NONE, to tell whether an item has an ebook at all). The other values are EpubFormat
 * and PdfFormat, each with a reader route.
 */
public class EbookFormat {
    /** The item has no ebook. */
    public static final EbookFormat NONE = new EbookFormat("NONE");

    public final String name;

    /**
     * Protected, so only subclasses add formats. With no equals, formats compare by identity, so
     * NONE is the one shared instance.
     */
    protected EbookFormat(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // The name alone, e.g. "NONE".
        return name;
    }
}
