package unnamed;

import java.util.List;

/**
 * Stands in for kotlin-reflect's shrunk type model: a simple type with a member scope of its own
 * (KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope): its constructor, arguments,
 * nullability, attributes and member scope.
 */
public final class ScopedType implements KotlinType {
    public final Object memberScope;
    public final TypeAttributes attributes;
    private final TypeConstructor constructor;
    private final List arguments;
    private final boolean nullable;

    public ScopedType(Object memberScope, TypeAttributes attributes, TypeConstructor constructor, List arguments, boolean nullable) {
        this.memberScope = memberScope;
        this.attributes = attributes;
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
    }

    /**
     * The list is returned as the constructor received it, not as a copy, so changes to it show
     * through.
     */
    @Override
    public List getArguments() {
        return arguments;
    }

    @Override
    public boolean isMarkedNullable() {
        return nullable;
    }

    @Override
    public KotlinType withNullability(boolean nullable) {
        // When the nullability already matches, this same instance is returned. Otherwise only the
        // flag differs and every other field is shared.
        return nullable == this.nullable ? this : new ScopedType(memberScope, attributes, constructor, arguments, nullable);
    }

    @Override
    public TypeConstructor getConstructor() {
        return constructor;
    }

    @Override
    public String toString() {
        // For example, a constructor printing "List" gives "List?" when the type is nullable.
        return constructor + (nullable ? "?" : "");
    }
}
