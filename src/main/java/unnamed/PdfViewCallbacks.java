package unnamed;

/**
 * The PDF view's callbacks (AndroidPdfViewer's Callbacks) as PdfViewState sets them: the listeners
 * of the document's load, its end and the page shown (Readium's PDFium adapter's listeners), and
 * the link handler (Dispatcher kind 3).
 */
public final class PdfViewCallbacks {
    /**
     * All four start null and are set by PdfViewState, not by this class.
     */
    public org.readium.adapter.pdfium.navigator.b startLocator;
    public org.readium.adapter.pdfium.navigator.a endLocator;
    public org.readium.adapter.pdfium.navigator.b visibleLocator;
    public Dispatcher scrollConfig;
}
