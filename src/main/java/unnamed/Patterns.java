package unnamed;

/** The default pattern holder that SortComparator's mode 18 names. */
public final class Patterns {
    /**
     * One shared instance, built when the class is first loaded.
     */
    public static final RegexWrapper DEFAULT = new RegexWrapper();

    private Patterns() {
    }
}
