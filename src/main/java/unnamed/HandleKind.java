package unnamed;

/** Which text selection handle (foundation's Handle). */
public enum HandleKind {
    /**
     * Cursor is the single handle of a collapsed selection.
     */
    Cursor,
    SelectionStart,
    SelectionEnd
}
