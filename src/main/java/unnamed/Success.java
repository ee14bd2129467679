/*
 * A successful SyncOutcome that carries the PendingItems from the sync. equals, hashCode and
 * toString all delegate to pending, so two Success values are equal exactly when their pending
 * items are equal.
 */
package unnamed;

public final class Success extends SyncOutcome
{
    public final PendingItems pending;
    
    public Success(final PendingItems pending) {
        this.pending = pending;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof Success) {
                final Success other = (Success)o;
                if (this.pending.equals(other.pending)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.pending.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(pending=" + this.pending + ")";
    }
}
