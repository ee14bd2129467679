package unnamed;

import java.util.ArrayDeque;

/** The segments of a path being resolved (Kotlin's ArrayDeque, as ComposeHelpers.resolvePath uses it). */
public final class PathDeque extends ArrayDeque<String> {
}
