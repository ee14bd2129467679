/*
 * Continuation frame for gf7.c: invokeSuspend stores the resumed value, sets bit 31 of label, and
 * calls gf7.c again with null and 0 for its other arguments.
 */
package unnamed;

public final class NamesContinuation extends Continuation2 {
    public int index;
    public String[] names;
    public int step;
    public int label;
    public Object input;
    public InvalidationConnection source;
    public String key;
    public final gf7 owner;
    public int count;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= 0x80000000;
        return gf7.c(this.owner, null, 0, this);
    }

    public NamesContinuation(gf7 owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }
}
