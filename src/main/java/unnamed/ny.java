package unnamed;

/**
 * Coil-compose's AsyncImagePainter.State.Loading under the shrunk name: the request is loading,
 * showing its placeholder's painter (null for none).
 */
public final class ny {
    public final j65 painter;

    /**
     * The painter is kept exactly as given, null included.
     */
    public ny(j65 painter) {
        this.painter = painter;
    }
}
