/*
 * Carries the placeholder painter for a loading state; uy.k turns a null painter into a Loading
 * state with no painter.
 */
package unnamed;

/**
 * Coil-compose's AsyncImagePainter.State.Loading under the shrunk name: the request is loading,
 * showing its placeholder's painter (null for none).
 */
public final class ny {
    public final PlaceholderPainter painter;

    public ny(PlaceholderPainter painter) {
        this.painter = painter;
    }
}
