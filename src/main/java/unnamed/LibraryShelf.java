package unnamed;

/** The shelves of a library's home (the section types of the library_section route), each with its title. */
public enum LibraryShelf {
    IN_PROGRESS("Continue reading"),
    CONTINUE_SERIES("Continue series"),
    RECENTLY_ADDED("Recently added"),
    FINISHED("Finished");

    private final String title;

    LibraryShelf(String title) {
        this.title = title;
    }

    /** The shelf's title as its section heading shows it. */
    public String label() {
        return this.title;
    }
}
