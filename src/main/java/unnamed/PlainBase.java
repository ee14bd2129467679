package unnamed;

/**
 * Adds nothing to AndroidViews. It exists only as a named abstract base.
 */
public abstract class PlainBase extends AndroidViews {
    
}
