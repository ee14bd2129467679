/*
 * Mutable holder of three int counters and a finished flag, with no logic.
 */
package unnamed;

public final class ScanState {
    public int offset;
    public boolean finished;
    public int depth;
    public int limit;
}
