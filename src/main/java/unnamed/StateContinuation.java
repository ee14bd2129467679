/*
 * Resumption frame for DownloadSession.a. On resume it stores the result, sets the label's sign
 * bit and calls a again with this frame; session and pendingName are kept on it across the
 * suspension.
 */
package unnamed;

public final class StateContinuation extends Continuation2 {
    public DownloadSession session;
    public String pendingName;
    public Object result;
    public int label;
    public final DownloadSession owner;

    public StateContinuation(DownloadSession downloadSession, Continuation2 continuation) {
        super(continuation);
        this.owner = downloadSession;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return DownloadSession.a(this.owner, null, this);
    }
}
