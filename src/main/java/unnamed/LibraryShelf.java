package unnamed;

/**
 * The shelves of a library's home, each with its title; also the section types of the
 * library_section route (DispatchLambda kind 19 puts a shelf's name into the route).
 */
public enum LibraryShelf {
    /**
     * The constants' declaration order is the order the shelves are listed in; the route carries
     * the constant's name, not its title.
     */
    IN_PROGRESS("Continue reading"),
    CONTINUE_SERIES("Continue series"),
    RECENTLY_ADDED("Recently added"),
    FINISHED("Finished");

    /**
     * This is display text only, so retitling a shelf leaves every route unchanged.
     */
    private final String title;

    LibraryShelf(String title) {
        this.title = title;
    }

    /** The shelf's title as its section heading shows it. */
    public String label() {
        return this.title;
    }
}
