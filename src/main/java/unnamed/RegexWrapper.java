package unnamed;

/** Stand-in for the pattern holder that SortComparator's mode 18 names (no member of it is read). */
public final class RegexWrapper {
}
