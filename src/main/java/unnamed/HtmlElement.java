package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

/** An element of a parsed HTML page (jsoup's Element), as the reading-position paths walk it: its child elements and its id. */
public class HtmlElement extends DomNode {
    public final Element element;

    HtmlElement(Element element, HtmlElement parent, IdentityHashMap<Node, DomNode> page) {
        super(element, parent, page);
        this.element = element;
    }

    public List<HtmlElement> childElements() {
        ArrayList<HtmlElement> children = new ArrayList<>();
        for (Element child : element.children()) {
            children.add((HtmlElement) wrap(child, this));
        }
        return children;
    }

    public String elementId() {
        return element.id();
    }
}
