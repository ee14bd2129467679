/*
 * Wrapper around a map of tags that compares, hashes and prints by the map's contents; EMPTY wraps
 * an empty map.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class Tags {
    public static final Tags EMPTY = new Tags(MapsKt.emptyMap());
    public final Map tags;

    public Tags(Map map) {
        this.tags = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two Tags are equal when their maps are equal by areEqual, even if the maps are different
        // instances.
        if (!(obj instanceof Tags) || !Objects2.areEqual(this.tags, ((Tags) obj).tags)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tags.hashCode();
    }

    @Override
    public final String toString() {
        return "Tags(tags=" + this.tags + ')';
    }
}
