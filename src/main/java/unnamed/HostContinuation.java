/*
 * Continuation frame for df6.a: invokeSuspend stores the resumed value, sets bit 31 of label, and
 * calls df6.a again with this frame.
 */
package unnamed;

public final class HostContinuation extends Continuation2 {
   public int label;
   public Object result;
    public MutableState2 owner;
    public final df6 host;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 flags a resumed call to df6.a; the lower bits are left unchanged.
        this.label |= 0x80000000;
        return df6.a(this.host, this);
    }

    public HostContinuation(df6 host, Continuation2 continuation) {
        super(continuation);
        this.host = host;
    }
}
