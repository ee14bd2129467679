package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in written from its caller (ItemsHolder): a read-only view of a list, as the holder keeps it. */
public final class StateHolders {
    private StateHolders() {
    }

    public static List wrap(List items) {
        // This is a view, not a copy, so later changes to items show through it.
        return Collections.unmodifiableList(items);
    }
}
