package unnamed;

/** Which of a server's book links the readaloud matches screen lists (BookSyncViewModel's filter): ANY lists them all. */
public enum BookLinkFilter {
    /**
     * This is the only value, so the filter never narrows the list.
     */
    ANY
}
