package unnamed;

/** Stand-in for kotlin-reflect's Name: a declaration's simple name, as SortComparator reads it. */
public final class DeclarationName implements Comparable<DeclarationName> {
    public final String identifier;

    public DeclarationName(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public int compareTo(DeclarationName other) {
        // Plain String order, by UTF-16 code unit and case-sensitive, so "Z" sorts before "a".
        return this.identifier.compareTo(other.identifier);
    }

    @Override
    public String toString() {
        return this.identifier;
    }
}
