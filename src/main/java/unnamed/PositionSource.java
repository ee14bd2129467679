package unnamed;

/**
 * Gives the packed offset of a text cursor handle (DispatchLambda3 case 4); for SuspendTask's last
 * label, a list position: the index of the first item shown and the offset into it.
 */
public interface PositionSource {
    /**
     * The packed x and y of the handle. The list case reads getIndex and getOffset instead.
     */
    long position();

    int getIndex();

    int getOffset();
}
