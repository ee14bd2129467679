package unnamed;

/**
 * Stand-in for the kotlin-reflect type wrapper base that TypeAccessor extends: the wrapped value,
 * and computeType, which gives the type in a context.
 */
public abstract class TypeWrapperBase {
    public final Object value;

    /**
     * The value is fixed at construction, while computeType receives its context on each call.
     */
    public TypeWrapperBase(Object value) {
        this.value = value;
    }

    public abstract ResolvedType computeType(TypeContext context);
}
