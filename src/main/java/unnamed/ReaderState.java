package unnamed;

/**
 * What the reader screen shows: Ready is the state with an opened publication.
 */
public abstract class ReaderState {
}
