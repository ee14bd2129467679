package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public final class PayloadAction extends AbstractFuture {
    public final int tag;
    public final Object payload;

    /**
     * Completes the future with the stored payload (AbstractFuture.set). The tag is not used here.
     */
    public final void dispatchPayload() {
        super.set(payload);
    }
    
    public PayloadAction(int tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }
}
