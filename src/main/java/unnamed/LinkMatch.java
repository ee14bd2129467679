package unnamed;

/** A proposed link between an ebook and an audiobook, as its list sorts it: by label. */
public final class LinkMatch {
    /**
     * The label is the match's only state; equals is not overridden, so two matches with the same
     * label stay distinct objects.
     */
    public final String label;

    public LinkMatch(String label) {
        this.label = label;
    }
}
