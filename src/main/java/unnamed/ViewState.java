package unnamed;

/**
 * A reader state in which no book is shown (ReaderError is one): the reader's bars are shown and
 * stay shown (ConnectionStateCollector). Written from its caller.
 */
public abstract class ViewState extends ReaderState {
}
