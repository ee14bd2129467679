package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

/** kotlin-reflect's debug text of a type constructor (TypeCheckingProcedure's): the constructor, its declaration and that declaration's class. */
public final class DebugText {
    private DebugText() {
    }

    public static String describe(TypeConstructor constructor) {
        ClassifierDescriptor declaration = constructor.getDeclarationDescriptor();
        // The hash code tells apart constructors whose text is the same. With no declaration, the
        // javaClass part for it is left off.
        return "type: " + constructor + " hashCode: " + constructor.hashCode() + " javaClass: " + constructor.getClass().getCanonicalName()
                + "\ndeclaration: " + declaration + (declaration == null ? "" : " javaClass: " + declaration.getClass().getCanonicalName());
    }
}
