package unnamed;

/** The colors of a table-of-contents row: {@code accent} for the current entry (the theme's primary), {@code normal} for the others (its on-surface). */
public final class ContentAlpha {
    public final long accent;
    public final long normal;
    /** The colour of secondary text (the sleep timer's status line): the normal colour. */
    public final long alpha;
    /** The same colours under the names the chapter list's now-playing marker reads: the icon's tint and the chapter number's. */
    public final long primary;
    public final long muted;
    /** The tint of a close icon (ComposableLambdaSwitch's footnote): the normal colour. */
    public final long iconTint;
    /** A banner's text color and background (ReadAloudUi's offline banner). */
    public final long contentColor;
    public final long containerColor;

    /**
     * Only two colours are stored. Every other field copies one of them, so primary and
     * containerColor always equal accent, and alpha, muted, iconTint and contentColor always equal
     * normal.
     */
    public ContentAlpha(long accent, long normal) {
        this.accent = accent;
        this.normal = normal;
        this.alpha = normal;
        this.primary = accent;
        this.muted = normal;
        this.iconTint = normal;
        this.contentColor = normal;
        this.containerColor = accent;
    }
}
