package unnamed;

/** A readaloud link between an ebook and an audiobook, as its list sorts it: by name. */
public final class MergedLink {
    public final String name;

    public MergedLink(String name) {
        this.name = name;
    }
}
