package unnamed;

/** Kotlin's DefaultConstructorMarker under the files' name: the unused last argument of a synthetic constructor. */
public final class ConstructorMarker {
    /**
     * Private and uncalled in this class, so nothing here creates one.
     */
    private ConstructorMarker() {
    }
}
