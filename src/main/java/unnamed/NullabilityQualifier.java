/*
 * Pairs a nullability level with a flag telling whether it only warns, and treats the pair as a
 * value: two qualifiers are equal when both fields match, and hashCode and toString use the same
 * two fields.
 */
package unnamed;

/**
 * A nullability level together with whether it only warns (Kotlin's
 * NullabilityQualifierWithMigrationStatus); compared on both fields.
 */
public final class NullabilityQualifier {
    public final NullabilityLevel level;
    public final boolean isForWarningOnly;

    public NullabilityQualifier(NullabilityLevel level, boolean isForWarningOnly) {
        this.level = level;
        this.isForWarningOnly = isForWarningOnly;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullabilityQualifier)) {
            return false;
        }
        NullabilityQualifier other = (NullabilityQualifier) obj;
        return this.level == other.level && this.isForWarningOnly == other.isForWarningOnly;
    }

    @Override
    public final int hashCode() {
        // Hashes as level times 31 plus the flag, so qualifiers that are equal also hash alike.
        return Boolean.hashCode(this.isForWarningOnly) + this.level.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "NullabilityQualifierWithMigrationStatus(qualifier=" + this.level + ", isForWarningOnly=" + this.isForWarningOnly + ")";
    }
}
