package unnamed;

/**
 * The player screen's text colours, read from ThemeLocals.textStyles: `body` the colour of its
 * body text. Nothing provides other values, so body is Color.Unspecified and the text takes the
 * theme's content colour.
 */
public final class TextStyles {
    /**
     * Packed colour bits: DEFAULT passes 16, which the class comment gives as Color.Unspecified,
     * so body text takes the theme's content colour.
     */
    public final long body;

    /** The text styles of titles and of body rows (the table of contents' LocalTextStyles); null where not given. */
    public final ShapeHolder titleStyle;
    public final ShapeHolder bodyStyle;

    /** The same styles as TextStyles (the sleep timer's title and status line); null where not given. */
    public final androidx.compose.ui.text.TextStyle title;
    public final androidx.compose.ui.text.TextStyle shape;

    /** The styles of the reader settings' "Aa" label and of its steppers' "+"/"\u2212" (ComposableLambdaSwitch): the title style. */
    public final androidx.compose.ui.text.TextStyle primaryStyle;
    public final androidx.compose.ui.text.TextStyle symbolStyle;

    public TextStyles(long body) {
        // Both holders are null, so title, shape, primaryStyle and symbolStyle are all null too.
        this(body, null, null);
    }

    public TextStyles(long body, ShapeHolder titleStyle, ShapeHolder bodyStyle) {
        this.body = body;
        this.titleStyle = titleStyle;
        this.bodyStyle = bodyStyle;
        // A null holder gives a null style, not a default TextStyle.
        this.title = titleStyle == null ? null : titleStyle.style;
        this.shape = bodyStyle == null ? null : bodyStyle.style;
        // Both derived styles share title, so they are null whenever titleStyle is.
        this.primaryStyle = this.title;
        this.symbolStyle = this.title;
    }

    /** material3's titleLarge, titleSmall and bodySmall (the connect form and headers read them as g, i and l); null where not given. */
    public ShapeHolder g;
    public ShapeHolder i;
    public ShapeHolder l;

    /** The label style (ReadAloudUi's offline banner) and the counter style (its count label). */
    public TextBlockStyle labelMedium = new TextBlockStyle(androidx.compose.ui.text.TextStyle.Companion.getDefault());
    public TextBlockStyle counterStyle = new TextBlockStyle(androidx.compose.ui.text.TextStyle.Companion.getDefault());

    /** The typography's styles: the two above and g, i and l. */
    public TextStyles(androidx.compose.material3.Typography typography) {
        // Reads DEFAULT, so this constructor must not run while DEFAULT itself is being
        // initialised, or DEFAULT is still null.
        this(DEFAULT.body, new ShapeHolder(typography.getTitleMedium()), new ShapeHolder(typography.getBodyMedium()));
        // Field initialisers ran inside the delegated constructor, so these assignments replace
        // the default TextBlockStyles.
        this.labelMedium = new TextBlockStyle(typography.getLabelMedium());
        this.counterStyle = new TextBlockStyle(typography.getLabelLarge());
        this.g = new ShapeHolder(typography.getTitleLarge());
        this.i = new ShapeHolder(typography.getTitleSmall());
        this.l = new ShapeHolder(typography.getBodySmall());
    }

    /** Color.Unspecified, whose packed value is 16. */
    public static final TextStyles DEFAULT = new TextStyles(16L);
}
