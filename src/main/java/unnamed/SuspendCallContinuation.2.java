package unnamed;

public final class SuspendCallContinuation extends o31 {
    /**
     * Locals kept across suspension points of pushPosition.
     */
    public double amount;
    public Object result;

    public String name;
    public final ReaderViewModel owner;
    public int label;
    public String type;
    public String value;

    public SuspendCallContinuation(ReaderViewModel readerViewModel, o31 continuation) {
        super(continuation);
        this.owner = readerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks re-entry for the resumed call.
        this.label |= 0x80000000;
        return ReaderViewModel.pushPosition(this.owner, null, this);
    }
}
