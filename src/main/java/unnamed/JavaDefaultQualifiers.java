/*
 * An immutable value holding a default nullability qualifier, the collection of applicability
 * types it covers, and three flags. equals, hashCode and toString each use all five fields, so two
 * instances with the same contents compare and hash alike. The secondary constructor derives
 * definitelyNotNull from the qualifier's level and derives both prefer flags from bits of an int
 * mask.
 */
package unnamed;

import java.util.Collection;

public final class JavaDefaultQualifiers
{
    public final boolean definitelyNotNull;
    public final NullabilityQualifier nullabilityQualifier;
    /**
     * This is a raw Collection compared through its own equals, so whether two instances match
     * depends on that collection type's equality rules.
     */
    public final Collection qualifierApplicabilityTypes;
    public final boolean preferQualifierOverBound;
    public final boolean preferQualifierOverSupertype;
    
    public JavaDefaultQualifiers(final NullabilityQualifier nullabilityQualifier, final Collection collection, final boolean definitelyNotNull, final boolean preferQualifierOverBound, final boolean preferQualifierOverSupertype) {
        this.nullabilityQualifier = nullabilityQualifier;
        this.qualifierApplicabilityTypes = collection;
        this.definitelyNotNull = definitelyNotNull;
        this.preferQualifierOverBound = preferQualifierOverBound;
        this.preferQualifierOverSupertype = preferQualifierOverSupertype;
    }
    
    public JavaDefaultQualifiers(final NullabilityQualifier nullabilityQualifier, final Collection collection, final int n) {
        // definitelyNotNull is true exactly when the level is NOT_NULL. Each prefer flag is true
        // when its bit is clear: n = 0 gives both true, n = 0x8 clears only
        // preferQualifierOverBound, and n = 0x18 clears both. A null qualifier throws
        // NullPointerException here.
        this(nullabilityQualifier, collection, nullabilityQualifier.level == NullabilityLevel.NOT_NULL, (n & 0x8) == 0x0, (n & 0x10) == 0x0);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JavaDefaultQualifiers)) {
            return false;
        }
        final JavaDefaultQualifiers javaDefaultQualifiers = (JavaDefaultQualifiers)o;
        return Objects2.areEqual(this.nullabilityQualifier, javaDefaultQualifiers.nullabilityQualifier) && Objects2.areEqual(this.qualifierApplicabilityTypes, javaDefaultQualifiers.qualifierApplicabilityTypes) && this.definitelyNotNull == javaDefaultQualifiers.definitelyNotNull && this.preferQualifierOverBound == javaDefaultQualifiers.preferQualifierOverBound && this.preferQualifierOverSupertype == javaDefaultQualifiers.preferQualifierOverSupertype;
    }
    
    @Override
    public final int hashCode() {
        // The hash is built from the same five fields as equals, with a multiplier of 31 at each
        // step, so equal instances produce equal hashes.
        return Boolean.hashCode(this.preferQualifierOverSupertype) + HashMixer.mixBoolean(HashMixer.mixBoolean((this.qualifierApplicabilityTypes.hashCode() + this.nullabilityQualifier.hashCode() * 31) * 31, this.definitelyNotNull, 31), this.preferQualifierOverBound, 31);
    }
    
    @Override
    public final String toString() {
        return "JavaDefaultQualifiers(nullabilityQualifier=" + this.nullabilityQualifier + ", qualifierApplicabilityTypes=" + this.qualifierApplicabilityTypes + ", definitelyNotNull=" + this.definitelyNotNull + ", preferQualifierOverBound=" + this.preferQualifierOverBound + ", preferQualifierOverSupertype=" + this.preferQualifierOverSupertype + ")";
    }
}
