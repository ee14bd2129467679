package unnamed;

import java.util.ArrayDeque;

/** The names that WorkStartTask kind 2 looks up for a work spec id, in query order. */
public final class WorkNameQueue extends ArrayDeque<String> {
}
