/*
 * An immutable value holding a crash report's text and its timestamp in milliseconds, with
 * equality and hashing over both fields.
 */
package unnamed;

public final class CrashReport {
    public final String content;
    public final long timestampMillis;

    public CrashReport(long timestampMillis, String content) {
        this.content = content;
        this.timestampMillis = timestampMillis;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CrashReport)) {
            return false;
        }
        CrashReport crashReport = (CrashReport) obj;
        return this.content.equals(crashReport.content) && this.timestampMillis == crashReport.timestampMillis;
    }

    public final int hashCode() {
        // This uses the usual combination of 31 times the content hash plus the timestamp hash,
        // which stays consistent with equals.
        return Long.hashCode(this.timestampMillis) + (this.content.hashCode() * 31);
    }

    public final String toString() {
        return "CrashReport(content=" + this.content + ", timestampMillis=" + this.timestampMillis + ")";
    }
}
