package unnamed;

/** How the PDF view fits a page (AndroidPdfViewer's FitPolicy): to the width, the height, or both. */
public enum PageFitMode {
    /**
     * The names match FitPolicy's constants, so they map across by name.
     */
    WIDTH,
    HEIGHT,
    BOTH
}
