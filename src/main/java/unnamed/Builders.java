package unnamed;

/** The StringBuilder starts that Kotlin's string templates compile to, under the name FlowUtils2 calls. */
public final class Builders {
    private Builders() {
    }

    public static StringBuilder startBuilder(String first, int value, String second) {
        // Example: ("id=", 7, ";") gives a builder holding "id=7;", open for more appends.
        return new StringBuilder(first).append(value).append(second);
    }

    public static StringBuilder startBuilderTwo(String first, int value, String second, int value2, String third) {
        return new StringBuilder(first).append(value).append(second).append(value2).append(third);
    }
}
