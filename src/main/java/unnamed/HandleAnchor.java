package unnamed;

/** Where a handle is anchored to its position (foundation's SelectionHandleAnchor). */
public enum HandleAnchor {
    /**
     * Left, middle or right of the handle's position.
     */
    Left,
    Middle,
    Right
}
