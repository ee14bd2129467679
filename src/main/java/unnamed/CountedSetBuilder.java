package unnamed;

/** Collects the elements of a CountedSet; once built, its table belongs to the set and a further add copies it first. */
public final class CountedSetBuilder {
    public boolean built;
    /**
     * contents has no default; an add before it is set throws NullPointerException.
     */
    public CountTable contents;

    public CountedSetBuilder add(Object element) {
        return addCopies(1, element);
    }

    public CountedSetBuilder addCopies(int count, Object element) {
        // Zero changes nothing and does not copy a built table.
        if (count == 0) {
            return this;
        }
        if (count < 0) {
            throw new IllegalArgumentException("occurrences cannot be negative: " + count);
        }
        // The built set shares this table, so it is copied before the first change after build;
        // later adds go to the copy.
        if (built) {
            contents = contents.copy();
            built = false;
        }
        contents.add(element, count);
        return this;
    }
}
