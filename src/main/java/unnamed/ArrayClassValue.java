/*
 * Represents an annotation argument naming an array class: an element class name plus how many
 * array levels wrap it. The constructor rejects a null name and any dimension count below one,
 * then builds the printed form once, so toString only returns the stored text. Equality and
 * hashing use only the name and the count.
 */
package unnamed;

/**
 * An array kotlin::class argument value.
 *
 * @param className Name of the element class
 * @param dimensions The amount of "kotlin.Array<>" types this class should be encapsulated in
 **/
public final class ArrayClassValue extends AnnotationArgumentValue {
    public final String className;
    public final int dimensions;
    public final String description;

    public ArrayClassValue(String className, int dimensions) {
        super();
        String localName = className;
        // getClass throws NullPointerException when className is null, so a null name is never
        // stored.
        localName.getClass();
        this.className = localName;
        this.dimensions = dimensions;
        if (dimensions <= 0) {
            Preconditions.failIllegalArgument("ArrayKClassValue must have at least one dimension. For regular X::class argument, use KClassValue.");
            // Makes sure construction never continues past the failed check, so no instance holds
            // zero or negative dimensions.
            throw null;
        } else {
            StringBuilder builder = new StringBuilder("ArrayKClassValue(");
            int idx = 0;

            // With className kotlin/Int and dimensions 2, this writes two openings, then the name,
            // then two closings: ArrayKClassValue(kotlin/Array<kotlin/Array<kotlin/Int>>).
            for (int stage = 0; stage < dimensions; stage++) {
                builder.append("kotlin/Array<");
            }
            builder.append(this.className);

            for (int cap = this.dimensions; idx < cap; idx++) {
                builder.append(">");
            }
            builder.append(")");
            this.description = builder.toString();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArrayClassValue)) {
            return false;
        }
        ArrayClassValue other2 = (ArrayClassValue) other;
        if (!Objects2.areEqual(this.className, other2.className)) {
            return false;
        }
        return this.dimensions == other2.dimensions;
    }

    @Override
    public final int hashCode() {
        // Example: dimensions 3 gives className.hashCode() * 31 + 3.
        int h = this.className.hashCode() * 31;
        return Integer.hashCode(this.dimensions) + h;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
