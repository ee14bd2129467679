/*
 * Type wrapper whose computeType only null-checks the context and returns the type held by its
 * TypeHolder value.
 */
package unnamed;

public final class TypeAccessor extends TypeWrapperBase {
    public TypeAccessor(TypeHolder typeHolder) {
        super(typeHolder);
        typeHolder.getClass();
    }

    @Override
    public final ResolvedType computeType(TypeContext typeContext) {
        typeContext.getClass();
        return ((TypeHolder) this.value).getType();
    }

    public TypeAccessor(Object obj) {
        super(obj);
    }
}
