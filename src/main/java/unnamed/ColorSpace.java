/*
 * Abstract base for color spaces identified by a name, a packed long model and an id, with
 * subclasses supplying the conversions and the per-component min and max. Equality, hashing and
 * the final toString are all built from those three fields.
 */
package unnamed;

public abstract class ColorSpace {

    public final String name;
    public final long model;
    public final int id;

    /**
     * The fields are assigned before any check runs. An empty name or an id outside -1..63 (for
     * example 64) still aborts construction through the throw that follows each check.
     */
    public ColorSpace(int id, long model, String name) {
        this.name = name;
        this.model = model;
        this.id = id;
        if (name.length() == 0) {
            Preconditions.failIllegalArgument("The name of a color space cannot be null and must contain at least 1 character");
            // Even if failIllegalArgument returns, throw null still aborts construction with a
            // NullPointerException.
            throw null;
        }
        if (id < -1 || id > 63) {
            Preconditions.failIllegalArgument("The id must be between -1 and 63");
            throw null;
        }
    }

    public boolean isWide() {
        return false;
    }

    public abstract long fromXyz(float x, float y, float z);

    public abstract float fromLinear(float r, float g, float b);

    public abstract long convertTo(float r, float g, float b, float a, ColorSpace destination);

    public abstract float getMin(int component);

    public abstract float getMax(int component);

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ColorSpace that = (ColorSpace) o;
        // Both objects must have exactly the same runtime class, so two subclasses with identical
        // fields are unequal. The models are compared through UiHelpers.sameModel.
        return id == that.id && name.equals(that.name) && UiHelpers.sameModel(model, that.model);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode() * 31;
        return MathUtils.hashLong(model, result, 31) + id;
    }

    @Override
    public final String toString() {
        return name + " (id=" + id + ", model=" + UiHelpers.modelToString(model) + ")";
    }
}
