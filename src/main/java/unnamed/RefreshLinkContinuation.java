/*
 * Holds the suspended state for BookSyncRepository.refreshLink: resuming stores the result, sets
 * the sign bit of stateFlags, and calls refreshLink again with null arguments and this
 * continuation.
 */
package unnamed;

public final class RefreshLinkContinuation extends Continuation2 {
    public String savedFirst;
    public String savedSecond;
    public Object result;
    public int stateFlags;
    public final BookSyncRepository owner;

    public RefreshLinkContinuation(BookSyncRepository owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.refreshLink(null, null, this);
    }
}
