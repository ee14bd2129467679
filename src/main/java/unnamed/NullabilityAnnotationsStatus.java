/*
 * Value holder that pairs a report level before and after a Kotlin version, with equality, hashing
 * and text form built from all three fields.
 */
package unnamed;

import kotlin.KotlinVersion;

public final /* data */ class NullabilityAnnotationsStatus {
    /**
     * The value 6 has bit 2 set, so DEFAULT gets sinceVersion 1.0.0 and STRICT as both levels.
     */
    public static final NullabilityAnnotationsStatus DEFAULT = new NullabilityAnnotationsStatus(ReportLevel.STRICT, 6);
    public final ReportLevel reportLevelAfter;
    public final ReportLevel reportLevelBefore;
    public final KotlinVersion sinceVersion;

    /**
     * Only bit 2 of i is read: when set, sinceVersion is 1.0.0, and when clear it is null.
     * reportLevelBefore is reused as reportLevelAfter.
     */
    public NullabilityAnnotationsStatus(ReportLevel reportLevelBefore, int i) {
        this(reportLevelBefore, (i & 2) != 0 ? new KotlinVersion(1, 0, 0) : null, reportLevelBefore);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullabilityAnnotationsStatus)) {
            return false;
        }
        NullabilityAnnotationsStatus nullabilityAnnotationsStatus = (NullabilityAnnotationsStatus) obj;
        // The levels are compared by reference, and sinceVersion, which may be null, through
        // Objects2.areEqual.
        return this.reportLevelBefore == nullabilityAnnotationsStatus.reportLevelBefore && Objects2.areEqual(this.sinceVersion, nullabilityAnnotationsStatus.sinceVersion) && this.reportLevelAfter == nullabilityAnnotationsStatus.reportLevelAfter;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.reportLevelBefore.hashCode() * 31;
        KotlinVersion version = this.sinceVersion;
        // Computes (before*31 + version)*31 + after, with a null version counting as 0.
        return this.reportLevelAfter.hashCode() + ((hashCode + (version == null ? 0 : version.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "JavaNullabilityAnnotationsStatus(reportLevelBefore=" + this.reportLevelBefore + ", sinceVersion=" + this.sinceVersion + ", reportLevelAfter=" + this.reportLevelAfter + ")";
    }

    public NullabilityAnnotationsStatus(ReportLevel reportLevelBefore, KotlinVersion kotlinVersion, ReportLevel reportLevelAfter) {
        this.reportLevelBefore = reportLevelBefore;
        this.sinceVersion = kotlinVersion;
        this.reportLevelAfter = reportLevelAfter;
    }
}
