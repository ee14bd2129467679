package unnamed;

/**
 * One pointer's change (Compose's PointerInputChange) as the files read it: its key, its packed
 * position now and before, and whether it was consumed.
 */
public class ItemSnapshot {
    public long keyId;
    public long position;
    public long previousPosition;
    public boolean consumed;
    /** The pointer's type as Compose numbers PointerType (1 touch, 2 mouse, 3 stylus, 4 eraser). */
    public int type;

    /**
     * This only sets the flag; nothing in this class clears it, and the positions stay as they
     * are.
     */
    public void consume() {
        consumed = true;
    }

    /** consume under the shrunk name (SwitchedComposeLambda's default case). */
    public void a() {
        consume();
    }
}
