package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/** kotlin-reflect's TypeAttributes.Companion: attribute sets from lists, and the id of each attribute class (by its name). */
public final class TypeAttributesCompanion {
    private final ConcurrentHashMap<String, Integer> ids = new ConcurrentHashMap<>();

    /**
     * An empty list gives the shared EMPTY instance rather than a new set.
     */
    public static TypeAttributes create(List attributes) {
        return attributes.isEmpty() ? TypeAttributes.EMPTY : new TypeAttributes(attributes);
    }

    public int idOf(String qualifiedName) {
        // Ids are handed out in first-seen order: the first name gets 0, the next new name 1. A
        // name already seen keeps its id.
        return ids.computeIfAbsent(qualifiedName, name -> ids.size());
    }
}
