package unnamed;

/** A readaloud link between an ebook and an audiobook, as its list sorts it: by name. */
public final class MergedLink {
    public final String name;

    /** Whether the link joins an ebook and an audiobook already (the readaloud matches' first section). */
    public boolean merged;

    /**
     * False from construction until some code sets merged.
     */
    public boolean isMerged() {
        return merged;
    }

    public MergedLink(String name) {
        this.name = name;
    }
}
