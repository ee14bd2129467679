package unnamed;

import java.util.List;

/**
 * Stands in for kotlin-reflect's shrunk type model: a type as the descriptor side sees it (its
 * arguments and nullability; unwrap gives the type behind a wrapper, a flexible type itself; its
 * constructor and copies with other arguments, which only the types that have them give).
 */
public interface KotlinType {
    List getArguments();

    boolean isMarkedNullable();

    KotlinType withNullability(boolean nullable);

    default Object unwrap() {
        return this;
    }

    default TypeConstructor getConstructor() {
        throw new IllegalStateException("No type constructor for " + this);
    }

    /**
     * Whether this type is a subtype of other (kotlin-reflect's isSubtypeOf): the same type, or
     * one of its constructor's supertypes is; a nullable type only under a nullable one.
     */
    default boolean isSubtypeOf(KotlinType other) {
        // A nullable type is never a subtype of a non-nullable one, so this check runs first and
        // ends the walk before any supertype is looked at.
        if (isMarkedNullable() && !other.isMarkedNullable()) {
            return false;
        }
        // The second test compares with other given this type's nullability, so a non-null type
        // counts as a subtype of the nullable form of itself.
        if (equals(other) || equals(other.withNullability(isMarkedNullable()))) {
            return true;
        }
        TypeConstructor constructor;
        try {
            constructor = getConstructor();
        } catch (IllegalStateException e) {
            return false;
        }
        // Supertypes are tried in order and the first match returns true.
        for (Object supertype : constructor.getSupertypes()) {
            if (((KotlinType) supertype).isSubtypeOf(other)) {
                return true;
            }
        }
        return false;
    }

    default KotlinType replaceArguments(List arguments) {
        throw new IllegalStateException("No arguments to replace in " + this);
    }

    /** The descriptors of a scope that pass the kind filter and the name filter (none unless the scope says). */
    default java.util.Collection getContributedDescriptors(DescriptorKindFilter kindFilter, kotlin.jvm.functions.Function1 nameFilter) {
        return java.util.Collections.emptyList();
    }
}
