package unnamed;

/**
 * Whether a position copy (SuspendTask's last label) has run before, written from that caller:
 * null or false on the first run, true after it.
 */
public final class FirstRunFlag {
    /**
     * Boxed so that null can stand for no run recorded yet.
     */
    public Boolean seen;
}
