package unnamed;

/** Two indices read from a list of two numbers (TypeSwitchFunction case 18). */
public final class IndexPair {
    public final int first;
    public final int second;

    /**
     * Both values are stored as given; nothing checks their order or range.
     */
    public IndexPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
