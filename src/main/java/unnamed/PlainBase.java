package unnamed;

/**
 * Adds nothing to m43. It exists only as a named abstract base.
 */
public abstract class PlainBase extends m43 {
    
}
