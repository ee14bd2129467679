package unnamed;

/** The colors of a table-of-contents row: {@code accent} for the current entry (the theme's primary), {@code normal} for the others (its on-surface). */
public final class ContentAlpha {
    public final long accent;
    public final long normal;

    public ContentAlpha(long accent, long normal) {
        this.accent = accent;
        this.normal = normal;
    }
}
