package unnamed;

public abstract class QueueSentinels {

    /**
     * Both markers are created once at class load and shared.
     */
    public static final pf REMOVED = new pf(false, "REMOVED_TASK", 16);

    public static final pf CLOSED = new pf(false, "CLOSED_EMPTY", 16);
}
