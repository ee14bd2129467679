package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for kotlin-reflect's type model: the intersection of several types that are not one type. */
public final class IntersectedType implements UnwrappedType {
    public final List<TypeMarker> types;

    public IntersectedType(List<TypeMarker> types) {
        // Copies the list, so later changes to the caller's list leave this type unchanged.
        this.types = new ArrayList<>(types);
    }

    /** The constructor of an intersection: the types it intersects. */
    public final Constructor constructor() {
        return new Constructor(types);
    }

    /** Stands in for kotlin-reflect's IntersectionTypeConstructor. */
    public static final class Constructor implements TypeConstructorMarker {
        public final List<TypeMarker> types;

        Constructor(List<TypeMarker> types) {
            this.types = types;
        }

        @Override
        public boolean equals(Object other) {
            // Equality follows list order, so the same types in another order give unequal
            // constructors.
            return other instanceof Constructor && ((Constructor) other).types.equals(types);
        }

        @Override
        public int hashCode() {
            return types.hashCode();
        }
    }

    @Override
    public String toString() {
        return "{" + types + "}";
    }
}
