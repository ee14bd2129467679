package unnamed;

/**
 * The state of a lookup of library items by id; ItemsByIdResult (printed as Success) holds the
 * items keyed by id.
 */
public abstract class ItemsByIdState {
}
