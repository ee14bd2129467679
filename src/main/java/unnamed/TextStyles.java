package unnamed;

/**
 * The player screen's text colours, read from ThemeLocals.textStyles: `body` the colour of its
 * body text. Nothing provides other values, so body is Color.Unspecified and the text takes the
 * theme's content colour.
 */
public final class TextStyles {
    public final long body;

    public TextStyles(long body) {
        this.body = body;
    }

    /** Color.Unspecified, whose packed value is 16. */
    public static final TextStyles DEFAULT = new TextStyles(16L);
}
