package unnamed;

import java.util.IdentityHashMap;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/** A parsed HTML page (jsoup's Document): its body and its root element (the html element). */
public final class HtmlDocument extends HtmlElement {
    public final Document document;

    HtmlDocument(Document document) {
        // The page is its own wrapper, with no parent and a fresh identity map shared by all its
        // element wrappers.
        super(document, null, new IdentityHashMap<>());
        this.document = document;
    }

    public HtmlElement bodyElement() {
        Element body = document.body();
        return body == null ? null : elementOf(body);
    }

    public HtmlElement rootElement() {
        Element root = document.firstElementChild();
        // A page with no element falls back to the document wrapper itself.
        return root == null ? this : elementOf(root);
    }

    /** The wrapper of one of this page's elements, its parents wrapped first. */
    public HtmlElement elementOf(Element element) {
        // The recursion stops here, so every wrapper's parent chain ends at this document.
        if (element == document) {
            return this;
        }
        Element parent = element.parent();
        return (HtmlElement) wrap(element, parent == null ? null : elementOf(parent));
    }
}
