package unnamed;

/** The text length of a page node as the reading-position paths count it: non-blank text nodes count their length, elements the sum over their children. */
public final class NodeLengths {
    private NodeLengths() {
    }

    public static long lengthOf(DomNode node) {
        if (node instanceof TextItem) {
            String text = ((TextItem) node).text();
            // Blank text counts 0, so whitespace between elements moves no offset; "ab c" counts
            // 4.
            return StringUtils.isBlank(text) ? 0L : text.length();
        }
        long total = 0L;
        // Nodes that are neither text nor element count 0.
        if (node instanceof HtmlElement) {
            for (DomNode child : node.childNodes()) {
                total += lengthOf(child);
            }
        }
        return total;
    }
}
