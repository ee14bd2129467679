package unnamed;

import java.util.LinkedHashSet;

/** Kotlin's set builder (buildSet's receiver): an insertion-ordered mutable set. */
public final class LinkedSetBuilder extends LinkedHashSet<Object> {
}
