/*
 * Wraps jsoup Attributes and caches its count in the public size field; each method here that
 * changes the attributes reads size back afterwards. Lookups by key return the position in
 * iteration order, or -1 when the key is absent.
 */
package unnamed;

import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Attributes;

/**
 * An element's attributes (jsoup's Attributes) as the cleaner edits them: by key, by index, and
 * the count (size), kept as the list changes through it.
 */
public final class AttributeList {
    public final Attributes attributes;
    public int size;

    public AttributeList() {
        this(new Attributes());
    }

    public AttributeList(Attributes attributes) {
        this.attributes = attributes;
        this.size = attributes.size();
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    public AttributeList put(String key, String value) {
        attributes.put(key, value);
        size = attributes.size();
        return this;
    }

    public String get(String key) {
        return attributes.get(key);
    }

    public int indexOfKey(String key) {
        int i = 0;
        for (Attribute attribute : attributes) {
            if (attribute.getKey().equals(key)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * Matches keys regardless of case, so "HREF" finds an attribute stored as "href".
     */
    public int indexOfKeyIgnoreCase(String key) {
        int i = 0;
        for (Attribute attribute : attributes) {
            if (attribute.getKey().equalsIgnoreCase(key)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * Walks to the attribute at the index and removes it by its key; an index below 0 or past the
     * end removes nothing.
     */
    public void removeAt(int index) {
        int i = 0;
        for (Attribute attribute : attributes.asList()) {
            if (i++ == index) {
                attributes.remove(attribute.getKey());
                break;
            }
        }
        size = attributes.size();
    }

    public void addAll(AttributeList other) {
        // size is read again rather than summed, since jsoup's put replaces the value of a key
        // that is already present.
        attributes.addAll(other.attributes);
        size = attributes.size();
    }
}
