package unnamed;

public final class PayloadAction extends FutureHolder {
    public final int tag;
    public final Object payload;

    /**
     * Passes the stored payload to FutureHolder.k. The tag is not used here.
     */
    public final void dispatchPayload() {
        super.k(payload);
    }
    
    public PayloadAction(int tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }
}
