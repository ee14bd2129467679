/*
 * Decodes two flags from an int, each true when its bit is clear: bit value 1 drives firstFlag and
 * 2 drives secondFlag, so 0 gives both true and 3 both false.
 */
package unnamed;

public abstract class FlagPair {
    public final boolean firstFlag;
    public final boolean secondFlag;

    public FlagPair(int flags) {
        boolean first;
        if ((flags & 1) == 0) {
            first = true;
        } else {
            first = false;
        }
        this.firstFlag = first;
        this.secondFlag = (flags & 2) == 0;
    }
}
