package unnamed;

/** The ebook of a library item is a PDF; it opens in the PDF reader. */
public final class PdfFormat extends EbookFormat {
    public static final PdfFormat INSTANCE = new PdfFormat();

    private PdfFormat() {
        // The constructor is private, so INSTANCE is the only PdfFormat.
        super("PDF");
    }
}
