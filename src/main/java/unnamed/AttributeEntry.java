package unnamed;

import org.jsoup.nodes.Attribute;

/** An attribute of an element (jsoup's Attribute): its key and value. */
public final class AttributeEntry {
    public final Attribute attribute;
    public final String key;
    public final String value;

    public AttributeEntry(Attribute attribute) {
        this.attribute = attribute;
        // Key and value are copied once here; later changes to the attribute do not show.
        this.key = attribute.getKey();
        this.value = attribute.getValue();
    }
}
