package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/** A step of a supertype search (kotlin-reflect's SubtypePathNode): a type and the step it was reached from. */
public final class TypePathNode {
    public final KotlinType type;
    /**
     * Null at the step where the search began; following previous walks the path back to it.
     */
    public final TypePathNode previous;

    public TypePathNode(KotlinType type, TypePathNode previous) {
        this.type = type;
        this.previous = previous;
    }
}
