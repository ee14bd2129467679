package unnamed;

/**
 * Stand-in written from ScrollAnimator and its animators (the PDF view that they move, zoom and
 * whose scroll handle they refresh) and from PdfViewState (AndroidPdfViewer's PDFView as Readium's
 * PDFium adapter configures it): whether it has its size (ready), the state kept until then, its
 * callbacks, and the settings that PdfViewState pushes into it. The apply*Defaults steps are read
 * from where PdfViewState calls them between the setters (PDFView's Configurator.load): the render
 * defaults (no annotation rendering, antialiasing on), the spacing default (no auto spacing) and
 * the fit default (not each page fitted): guesses from that order.
 */
public abstract class PdfDocumentView implements DocumentView, ScrollableView {
    /**
     * False until the view has its size. Until then the configuration waits in pendingState.
     */
    public boolean ready;
    public PdfViewState pendingState;
    public final PdfViewCallbacks callbacks = new PdfViewCallbacks();
    public boolean doubleTapEnabled;
    public boolean twoPage;
    public int pageSpacing;
    public boolean pagesScrollable;
    public int zoomLevel;
    public PageFitMode fitMode;
    public boolean annotationRendering;
    public boolean antialiasing;
    public boolean autoSpacing;
    public boolean fitEachPage;

    public abstract Object getScrollHandle();

    /** Clears the document and the settings before a new configuration (PDFView.recycle). */
    public abstract void reset();

    public abstract void setSwipeEnabled(boolean enabled);

    public abstract void setNightMode(boolean nightMode);

    public abstract void setPageSnap(boolean pageSnap);

    public abstract void setPageFling(boolean pageFling);

    /** Opens the document from the source, with the pages to show (null for all). */
    public abstract void load(org.readium.adapter.pdfium.navigator.b source, int[] pages);

    /**
     * These static setters only store the value; nothing is redrawn or reloaded here.
     */
    public static void setPageSpacing(PdfDocumentView view, int spacing) {
        view.pageSpacing = spacing;
    }

    public static void setPagesScrollable(PdfDocumentView view, boolean scrollable) {
        view.pagesScrollable = scrollable;
    }

    public static void setZoomLevel(PdfDocumentView view, int zoom) {
        view.zoomLevel = zoom;
    }

    public static void setFitMode(PdfDocumentView view, PageFitMode fitMode) {
        view.fitMode = fitMode;
    }

    /**
     * Overwrites annotationRendering and antialiasing whatever a caller set before, so anything
     * meant to override them has to come after.
     */
    public static void applyRenderDefaults(PdfDocumentView view) {
        view.annotationRendering = false;
        view.antialiasing = true;
    }

    /**
     * In this class autoSpacing is only ever set to false.
     */
    public static void applySpacingDefaults(PdfDocumentView view) {
        view.autoSpacing = false;
    }

    /**
     * Overwrites fitEachPage whatever was set before this call.
     */
    public static void applyFitDefaults(PdfDocumentView view) {
        view.fitEachPage = false;
    }
}
