/*
 * Implements reflection's WildcardType from at most one upper and one lower bound; STAR, which has
 * neither, is the unbounded ?. Bounds are read through the getters, which fill in Object for a
 * missing upper bound, so equality, hashing and names treat null and Object alike.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

public final class WildcardTypeImpl implements WildcardType, Type {
    public static final WildcardTypeImpl STAR = new WildcardTypeImpl(null, null);

    public final Type upperBound;

    public final Type lowerBound;

    public WildcardTypeImpl(Type upperBound, Type lowerBound) {
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
    }

    @Override
    public final Type[] getLowerBounds() {
        // Each call returns a new array, so callers can change it without affecting this instance.
        return lowerBound == null ? new Type[0] : new Type[]{lowerBound};
    }

    @Override
    public final Type[] getUpperBounds() {
        return new Type[]{upperBound == null ? Object.class : upperBound};
    }

    @Override
    public final String getTypeName() {
        // A lower bound takes precedence: when one is set, the name is ? super followed by that
        // bound, whatever the upper bound is.
        if(lowerBound != null)
            return "? super " + SectionHeaderKey.typeName(lowerBound);

        return (upperBound == null || Objects2.areEqual(upperBound, Object.class))?"?"
               : "? extends " + SectionHeaderKey.typeName(upperBound);
    }

    @Override
    public final boolean equals(Object other) {
        if(!(other instanceof WildcardType))
            return false;

        final WildcardType that = (WildcardType) other;
        // Compares against any WildcardType, not just this class; new
        // WildcardTypeImpl(Object.class, null) equals STAR because both report an upper bound of
        // Object and no lower bound.
        return Arrays.equals(getUpperBounds(), that.getUpperBounds()) && Arrays.equals(
                getLowerBounds(), that.getLowerBounds()
        );
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(getUpperBounds()) ^ Arrays.hashCode(getLowerBounds());
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}
