/*
 * Wraps a jsoup text node as a leaf of the page tree and keeps that jsoup node so content can read
 * it.
 */
package unnamed;

import java.util.IdentityHashMap;
import org.jsoup.nodes.Node;

/** A text node of a page (jsoup's TextNode): its text content. */
public class TextNode extends LeafNode {
    public final org.jsoup.nodes.TextNode jsoupText;

    public TextNode(String text) {
        this(new org.jsoup.nodes.TextNode(text), null, new IdentityHashMap<>());
    }

    TextNode(org.jsoup.nodes.TextNode textNode, HtmlElement parent, IdentityHashMap<Node, DomNode> page) {
        super(textNode, parent, page);
        this.jsoupText = textNode;
    }

    @Override
    public String content() {
        // getWholeText returns the text as stored, without the whitespace normalizing that jsoup's
        // text() applies.
        return jsoupText.getWholeText();
    }
}
