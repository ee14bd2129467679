package unnamed;

/** Stand-in for Compose's SemanticsNode as its bounds comparators read it: its bounds. */
public interface Boundable {
    /**
     * The node's bounds, which the comparators order nodes by.
     */
    FloatRect getBounds();
}
