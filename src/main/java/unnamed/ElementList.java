package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** A list of a page's elements (jsoup's Elements), as the reading-position paths index them. */
public final class ElementList extends ArrayList<HtmlElement> {
    public ElementList(Collection<HtmlElement> elements) {
        // The elements are copied, so later changes to the source list do not show here.
        super(elements);
    }
}
