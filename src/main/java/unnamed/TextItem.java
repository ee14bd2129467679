package unnamed;

import java.util.IdentityHashMap;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

/** A text node of a parsed HTML page (jsoup's TextNode), as the reading-position paths read it. */
public final class TextItem extends unnamed.TextNode implements TextualNode {
    public final TextNode textNode;

    TextItem(TextNode textNode, HtmlElement parent, IdentityHashMap<Node, DomNode> page) {
        super(textNode, parent, page);
        this.textNode = textNode;
    }

    @Override
    public String text() {
        // jsoup's text() normalises whitespace, unlike TextNode.content, which uses getWholeText()
        // and keeps it as written.
        return textNode.text();
    }
}
