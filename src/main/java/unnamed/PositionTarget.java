package unnamed;

/**
 * Where SuspendTask's last label copies a list position to, written from that caller: the index of
 * the first item shown and the offset into it.
 */
public interface PositionTarget {
    /**
     * The index and offset are a pair: only both together name a list position.
     */
    void setIndex(int index);

    void setOffset(int offset);
}
