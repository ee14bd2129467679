package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** compose-foundation's Arrangement members that its callers read. */
public final class Arrangements {
    /**
     * TOP and top, START and a, SPACE_BETWEEN and e, and CENTER and center hold the same library
     * arrangements under different names.
     */
    public static final VerticalArrangement TOP = new VerticalArrangement(Arrangement.INSTANCE.getTop());
    public static final VerticalArrangement top = new VerticalArrangement(Arrangement.INSTANCE.getTop());
    /**
     * Puts no space before the first child or after the last. All extra space goes between the
     * children.
     */
    public static final Arrangement.Horizontal SPACE_BETWEEN = Arrangement.INSTANCE.getSpaceBetween();
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final HorizontalArrangement START = new HorizontalArrangement(Arrangement.INSTANCE.getStart());
    public static final Arrangement.Horizontal CENTER = Arrangement.INSTANCE.getCenter();

    private Arrangements() {
    }

    /** A row's children in its center (Arrangement.Center), as the sleep timer's status row takes them. */
    public static final Arrangement.Horizontal center = Arrangement.INSTANCE.getCenter();

    /** The shrunk arrangements: a a row from its start (the connect form's address row), e a row's ends apart (a title and its count). */
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal e = Arrangement.INSTANCE.getSpaceBetween();
}
