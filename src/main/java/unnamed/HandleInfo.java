package unnamed;

/** A selection handle's semantics (foundation's SelectionHandleInfo): which handle, its packed position, anchor and visibility. */
public final class HandleInfo {
    public final HandleKind handle;
    /**
     * The handle's position as a packed offset.
     */
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public HandleInfo(HandleKind handle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
