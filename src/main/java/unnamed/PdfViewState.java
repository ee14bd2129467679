/*
 * Collects display settings and reading positions for a PDF view, then writes them onto the view
 * in a single apply call. That call ends by loading through the stored navigator. If the view is
 * not ready yet, apply only parks this state on the view as pending. Constructor defaults: no
 * offsets, zero spacing, scrollable pages, two-page mode, zoom 0 and width fitting.
 */
package unnamed;

public final class PdfViewState {

    /**
     * The view this state is applied to.
     */
    public final PdfDocumentView view;

    public int[] offsets;
    public final Dispatcher scrollConfig;
    public int pageSpacing;
    public boolean fixedPages;
    public final boolean twoPage;
    public int zoomLevel;
    public final PageFitMode fitMode;
    public final org.readium.adapter.pdfium.navigator.b navigator;
    public org.readium.adapter.pdfium.navigator.b startLocator;
    public org.readium.adapter.pdfium.navigator.a endLocator;
    public org.readium.adapter.pdfium.navigator.b visibleLocator;

    public PdfViewState(PdfDocumentView view, org.readium.adapter.pdfium.navigator.b navigator) {
        this.view = view;
        this.offsets = null;
        // The scroll configuration is bound to the same view here, and apply later hands it to the
        // view's callbacks.
        Dispatcher dispatcher = new Dispatcher(3, false);
        dispatcher.view = view;
        this.scrollConfig = dispatcher;
        this.pageSpacing = 0;
        this.fixedPages = false;
        this.twoPage = true;
        this.zoomLevel = 0;
        this.fitMode = PageFitMode.WIDTH;
        this.navigator = navigator;
    }

    public final void apply() {
        PdfDocumentView view = this.view;
        // Until the view is ready, keep this state so it can be applied later.
        if (!view.ready) {
            view.pendingState = this;
            return;
        }
        view.reset();
        // Each getClass call only acts as a null check: it throws NullPointerException if
        // callbacks is null.
        view.callbacks.getClass();
        view.callbacks.getClass();
        view.callbacks.getClass();
        view.callbacks.getClass();
        PdfViewCallbacks callbacks = view.callbacks;
        callbacks.startLocator = this.startLocator;
        callbacks.endLocator = this.endLocator;
        callbacks.visibleLocator = this.visibleLocator;
        callbacks.getClass();
        view.callbacks.scrollConfig = this.scrollConfig;
        view.setSwipeEnabled(true);
        view.setNightMode(false);
        org.readium.adapter.pdfium.navigator.b target = this.navigator;
        view.doubleTapEnabled = true;
        PdfDocumentView.setPageSpacing(view, this.pageSpacing);
        // fixedPages is inverted before use. With the default false, the pages scroll.
        boolean scrollable = !this.fixedPages;
        PdfDocumentView.setPagesScrollable(view, scrollable);
        PdfDocumentView.applyRenderDefaults(view);
        view.twoPage = this.twoPage;
        int zoom = this.zoomLevel;
        PdfDocumentView.setZoomLevel(view, zoom);
        PdfDocumentView.applySpacingDefaults(view);
        PageFitMode fitMode = this.fitMode;
        PdfDocumentView.setFitMode(view, fitMode);
        PdfDocumentView.applyFitDefaults(view);
        view.setPageSnap(false);
        view.setPageFling(false);
        // offsets stays null unless a caller assigns it, and in that case load receives null.
        int[] offsets = this.offsets;
        if (offsets != null) {
            view.load(target, offsets);
        } else {
            view.load(target, null);
        }
    }
}
