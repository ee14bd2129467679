/*
 * Equality and hash use only the name, compared case-sensitively, so two keys with the same name
 * act as one key in sets and maps.
 */
package unnamed;

import java.util.Objects;

/** An attribute name in a safelist (jsoup's Safelist.AttributeKey). */
public final class AttributeKey {
    public final String name;

    public AttributeKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AttributeKey && Objects.equals(((AttributeKey) other).name, name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
