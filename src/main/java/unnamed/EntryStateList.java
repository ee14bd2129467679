package unnamed;

import java.util.List;

/** The back-stack entries whose transitions are still running (a snapshot list in NavHost), under the files' name. */
public interface EntryStateList extends List {
}
