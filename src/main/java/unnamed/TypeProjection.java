package unnamed;

/**
 * Stands in for kotlin-reflect's shrunk type model: a type argument (kotlin.reflect.KTypeProjection);
 * a star projection has neither type nor variance.
 */
public final class TypeProjection {
    public static final TypeProjection STAR = new TypeProjection(null, null);
    public final KType type;
    public final Variance variance;

    public TypeProjection(KType type, Variance variance) {
        this.type = type;
        this.variance = variance;
    }
}
