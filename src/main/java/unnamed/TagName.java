/*
 * A safelist tag name held as a value. valueOf builds a new instance on every call, and equality
 * and hashing go by the name alone, so separate instances with one name match.
 */
package unnamed;

import java.util.Objects;

/** A tag name in a safelist (jsoup's Safelist.TagName). */
public final class TagName {
    public final String name;

    private TagName(String name) {
        this.name = name;
    }

    public static TagName valueOf(String name) {
        return new TagName(name);
    }

    @Override
    public boolean equals(Object other) {
        // Names compare exactly, case included, and two null names count as equal.
        return other instanceof TagName && Objects.equals(((TagName) other).name, name);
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
