package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The reader's in-book search, written from its caller (SuspendTask label 2: while either of two
 * flags is set the search is reset and shown as active): its state, and the reset that empties the
 * query and the results.
 */
public final class SearchController {
    public final SearchData data = new SearchData();

    /**
     * active is left as it is; the caller sets it.
     */
    public void resetSearch() {
        // Back to empty, never null, matching the field's initial value.
        this.data.query = "";
        // The list is cleared in place, so anyone holding it sees it empty.
        this.data.results.clear();
    }

    /** The search's state: whether it is shown, what was typed and what was found. */
    public static final class SearchData {
        public boolean active;
        public String query = "";
        public final List<Object> results = new ArrayList<>();
    }
}
