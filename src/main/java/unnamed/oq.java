package unnamed;

/** The action that CallbackAdapter2 calls with its handle on attach and with null on detach. */
public interface oq {
    /**
     * value is the handle on attach and null on detach, so implementations must accept null.
     */
    Object invoke(Object value);
}
