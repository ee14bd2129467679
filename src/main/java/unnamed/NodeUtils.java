package unnamed;

/** Kotlin's collectionSizeOrDefault under the name ComposeHelpers calls (handed on to CollectionUtils). */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionUtils.sizeOrDefault(iterable, defaultSize);
    }

    /** Compose's requireLayoutNode for DispatchLambda's slide node, as far as the slide reads it: its direction. */
    public static NodeLayout layoutNodeOf(DirectionalSlideNode node) {
        // Only the layout direction is read off the node; the result carries nothing else.
        return new NodeLayout(node.layoutDirection);
    }
}
