package unnamed;

/**
 * Stands in for kotlin-reflect's shrunk type model: a type argument (kotlin.reflect.KTypeProjection);
 * a star projection has neither type nor variance.
 */
public final class TypeProjection {
    /**
     * A star projection has both type and variance null, and getVariance answers null for it.
     */
    public static final TypeProjection STAR = new TypeProjection(null, null);
    public final KType type;
    public final Variance variance;
    // As a type parameter (ComposeHelpers' reflection copies read it so): its name, default type
    // and the built-ins of its module.
    public final DescriptorName name;
    public final TypeRef defaultType;
    public final BuiltIns builtIns;

    public TypeProjection(KType type, Variance variance) {
        // Leaves name, default type and built-ins null, so this argument has no name when read as
        // a type parameter.
        this(type, variance, null, null, null);
    }

    public TypeProjection(KType type, Variance variance, DescriptorName name, TypeRef defaultType, BuiltIns builtIns) {
        this.type = type;
        this.variance = variance;
        this.name = name;
        this.defaultType = defaultType;
        this.builtIns = builtIns;
    }

    /** The variance in kotlin-reflect's terms (INVARIANT, IN_VARIANCE, OUT_VARIANCE). */
    public kotlin.reflect.jvm.internal.impl.types.Variance getVariance() {
        // A star projection maps to null, not to INVARIANT, so callers must handle null.
        if (variance == null) {
            return null;
        }
        switch (variance) {
            case IN:
                return kotlin.reflect.jvm.internal.impl.types.Variance.IN_VARIANCE;
            case OUT:
                return kotlin.reflect.jvm.internal.impl.types.Variance.OUT_VARIANCE;
            // Every variance other than IN and OUT, including any added later, maps to INVARIANT.
            default:
                return kotlin.reflect.jvm.internal.impl.types.Variance.INVARIANT;
        }
    }

    public DescriptorName getName() {
        return name;
    }

    public TypeRef getDefaultType() {
        return defaultType;
    }
}
