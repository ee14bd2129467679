/*
 * A SyncAction value that carries a position in seconds and a timestamp in milliseconds, with
 * equality, hashing and a readable string over both fields.
 */
package unnamed;

public final class PullRemote implements SyncAction {
    public final double positionSec;
    public final long timestampMillis;

    public PullRemote(double positionSec, long timestampMillis) {
        this.positionSec = positionSec;
        this.timestampMillis = timestampMillis;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PullRemote)) {
            return false;
        }
        PullRemote pullRemote = (PullRemote) obj;
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which agrees with
        // Double.hashCode in hashCode.
        if (Double.compare(this.positionSec, pullRemote.positionSec) != 0) {
            return false;
        }
        return this.timestampMillis == pullRemote.timestampMillis;
    }

    public final int hashCode() {
        // This uses the usual combination of 31 times the position hash plus the timestamp hash.
        return Long.hashCode(this.timestampMillis) + (Double.hashCode(this.positionSec) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("PullRemote(positionSec=").append(this.positionSec).append(", timestampMillis=");
        return BuilderSteps.k(this.timestampMillis, ")", builder);
    }
}
