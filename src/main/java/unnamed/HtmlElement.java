package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

/** An element of a parsed HTML page (jsoup's Element), as the reading-position paths walk it: its child elements and its id. */
public class HtmlElement extends DomNode {
    public final Element element;

    /** The element's tag (its name as written and normalized). */
    public final TagInfo tag;
    /** The element's attributes while it has any (null once emptied by the HTML cleaner). */
    public AttributeList attributeStore;

    HtmlElement(Element element, HtmlElement parent, IdentityHashMap<Node, DomNode> page) {
        super(element, parent, page);
        this.element = element;
        this.tag = new TagInfo(element.tag());
        // Elements without attributes get no list here; attributes() makes one when it is first
        // asked for.
        this.attributeStore = element.attributesSize() > 0 ? new AttributeList(element.attributes()) : null;
    }

    /** A copy of the element without its children (jsoup's shallowClone), in a page of its own. */
    public HtmlElement shallowCopy() {
        // Null parent and a new map: the copy belongs to no page, not even this one.
        return new HtmlElement(element.shallowClone(), null, new IdentityHashMap<>());
    }

    /** The element's attributes, made when it has none yet. */
    public AttributeList attributes() {
        if (attributeStore == null) {
            // Made on first use, so a caller may add to an element that had none.
            attributeStore = new AttributeList(element.attributes());
        }
        return attributeStore;
    }

    public boolean hasAttributes() {
        // This reads the jsoup element, so it holds even while attributeStore is null.
        return element.attributesSize() > 0;
    }

    public String absUrl(String key) {
        return element.absUrl(key);
    }

    public boolean nameIs(String name) {
        return element.nameIs(name);
    }

    public String baseUri() {
        return element.baseUri();
    }

    /** Appends the node (its jsoup node) as the last child; the node's parent becomes this element. */
    public HtmlElement appendChild(DomNode child) {
        // The jsoup tree changes first. The wrapper's parent and the page map then follow, so
        // later lookups of the node find this wrapper.
        element.appendChild(child.node);
        child.parent = this;
        page.put(child.node, child);
        return this;
    }

    public List<HtmlElement> childElements() {
        ArrayList<HtmlElement> children = new ArrayList<>();
        for (Element child : element.children()) {
            // Each child is wrapped with this element as its parent.
            children.add((HtmlElement) wrap(child, this));
        }
        return children;
    }

    public String elementId() {
        return element.id();
    }
}
