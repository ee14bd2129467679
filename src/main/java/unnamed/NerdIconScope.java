package unnamed;

/**
 * The scope that a glyph icon is drawn in (ComposableLambda kinds 18 and 21 to 23): the content
 * of a button or row that the icon sits in front of its label.
 */
public interface NerdIconScope {
}
