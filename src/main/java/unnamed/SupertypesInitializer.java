package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * The lazy initializer of IntegerLiteralType's supertypes. kotlin-reflect computes them from the
 * module's built-ins (Comparable of the literal type, and Number), which the shrunk copy no longer
 * holds: the list is the possible types' own supertypes that they all share, a stand-in.
 */
public final class SupertypesInitializer implements Function0 {
    public final IntegerLiteralType owner;

    public SupertypesInitializer(IntegerLiteralType owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Null means no type has been seen yet, which is different from an intersection that has
        // become empty.
        ArrayList shared = null;
        for (Object type : owner.possibleTypes) {
            // The list is copied so that retainAll below never changes the constructor's own
            // supertypes.
            ArrayList supertypes = new ArrayList(((KotlinType) type).getConstructor().getSupertypes());
            if (shared == null) {
                shared = supertypes;
            } else {
                // Only supertypes held by every type so far are kept, in the first type's order.
                // For example, [A, B, C] and [B, C, D] give [B, C].
                shared.retainAll(supertypes);
            }
        }
        // With no possible types the result is an empty list, never null.
        return shared == null ? new ArrayList() : shared;
    }
}
