package unnamed;

/** Stand-in written from AnimatorCallback: the PDF view's offsets and page loading (AndroidPdfViewer's PDFView). */
public interface DocumentView {
    /**
     * Takes absolute offsets, the same values that the getters below return.
     */
    void moveTo(float x, float y);

    float getCurrentXOffset();

    float getCurrentYOffset();

    void updateCurrentPage();

    void loadPages();
}
