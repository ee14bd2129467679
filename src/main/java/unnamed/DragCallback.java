package unnamed;

/** Hears a horizontal drag: the change and its x movement (DispatchLambda3 case 14). */
public interface DragCallback {
    /**
     * Only the x movement is reported; any y movement is lost.
     */
    void invoke(ItemSnapshot change, float dragAmount);
}
