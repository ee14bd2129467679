package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/** Stands in for kotlin-reflect's TypeIntersector: the intersection of types, one type when they are all the same. */
public final class TypeIntersector {
    public static final TypeIntersector INSTANCE = new TypeIntersector();

    private TypeIntersector() {}

    public TypeMarker intersect(ArrayList types) {
        // Equal types collapse and first-seen order stays: [A, B, A] gives the intersection of [A,
        // B].
        LinkedHashSet<TypeMarker> distinct = new LinkedHashSet<>();
        for (Object type : types) {
            // An element that is not a TypeMarker throws ClassCastException.
            distinct.add((TypeMarker) type);
        }
        // A single distinct type is returned as itself. An empty list still gives an
        // IntersectedType.
        if (distinct.size() == 1) {
            return distinct.iterator().next();
        }
        return new IntersectedType(new ArrayList<>(distinct));
    }
}
