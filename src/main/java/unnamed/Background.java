package unnamed;

/** Stand-in written from its callers (SwitchLambda cases 11, 12 and its default): the outline that a background fills; it covers the draw scope. */
public final class Background {
}
