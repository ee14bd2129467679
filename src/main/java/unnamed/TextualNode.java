package unnamed;

/** A node that holds text (jsoup's TextNode), as the reading-position paths read it. */
public interface TextualNode {
    /**
     * The node's text content as the reading-position paths read it.
     */
    String text();
}
