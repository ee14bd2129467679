package unnamed;

/**
 * The owner of a GestureHelper's detector, written from its one caller (GestureHelper's second
 * constructor keeps it as its owner); no file calls a member of it.
 */
public interface Callbacks {
}
