package unnamed;

public final class ScrollSearch {

    private ScrollSearch() {
    }

    /**
     * The id of the search result at index: the prefix followed by the index ("search_0",
     * "search_1", ...).
     */
    public static String search(int index, String prefix) {
        return prefix + index;
    }
}
