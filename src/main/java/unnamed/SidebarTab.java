package unnamed;

/** Stand-in written from its caller (StateSetterAction kinds 3 and 4): the reader sidebar's two tabs. */
public enum SidebarTab {
    /**
     * There are exactly two values, so callers choosing a tab have no other case to handle.
     */
    Chapters,
    Bookmarks
}
