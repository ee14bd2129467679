package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in written from its caller (ItemsHolder): the shared empty list that a holder starts from. */
public final class EmptyItems {
    /**
     * Immutable: adding throws UnsupportedOperationException, so a holder replaces it rather than
     * mutating it.
     */
    public static final List EMPTY = Collections.emptyList();

    private EmptyItems() {
    }
}
