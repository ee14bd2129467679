package unnamed;

/** Stand-in written from ScrollAnimator and its animators: the PDF view that they move, zoom and whose scroll handle they refresh. */
public interface PdfDocumentView extends DocumentView, ScrollableView {
    Object getScrollHandle();
}
