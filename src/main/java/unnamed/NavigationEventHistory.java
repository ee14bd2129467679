/*
 * An immutable pair of a history list and the index of its current entry, checked on construction.
 * The no-argument constructor gives the empty state with index -1. Equality requires exactly the
 * same class, the same index and equal lists.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class NavigationEventHistory {
    public final int currentIndex;
    public final List mergedHistory;

    public NavigationEventHistory(List mergedHistory, int currentIndex) {
        this.mergedHistory = mergedHistory;
        this.currentIndex = currentIndex;
        // Valid states: an empty history with index -1, or an index inside the history.
        if (mergedHistory.isEmpty() && currentIndex == -1) {
            return;
        }
        if (!mergedHistory.isEmpty() && currentIndex >= 0 && currentIndex < mergedHistory.size()) {
            return;
        }
        // Any other state, e.g. an empty list with index 0 or a list of size 3 with index 3, ends
        // in an exception. Its message shows the index and the list's index range.
        Failures.throwIllegalArgument(HashUtils.startMessage("Invalid 'NavigationEventHistory' state:  'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty). Received: currentIndex = '", currentIndex, "', bounds = '"),
                CollectionsKt.getIndices(mergedHistory), "'.");
        throw null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || NavigationEventHistory.class != other.getClass()) {
            return false;
        }
        NavigationEventHistory navigationEventHistory = (NavigationEventHistory) other;
        if (this.currentIndex != navigationEventHistory.currentIndex) {
            return false;
        }
        return Objects2.areEqual(this.mergedHistory, navigationEventHistory.mergedHistory);
    }

    @Override
    public int hashCode() {
        // The hash is index * 31 + list hash; e.g. index 2 with a list hash of 5 gives 67.
        int hash = this.currentIndex * 31;
        return this.mergedHistory.hashCode() + hash;
    }

    @Override
    public String toString() {
        return "NavigationEventHistory(currentIndex=" + this.currentIndex + ", mergedHistory=" + this.mergedHistory + ")";
    }

    public NavigationEventHistory() {
        this(EmptyList.INSTANCE, -1);
    }
}
