package unnamed;

/**
 * A bound function reference in the form that ReaderFunctionAdapter extends (Kotlin's
 * FunctionReferenceImpl, whose constructor takes arity, receiver, owner, name, signature and
 * flags): a class of its own, since Kotlin's is raw-typed and the adapter also implements a typed
 * Function2, which javac does not allow together.
 */
public abstract class FunctionReferenceBase {
    public final int arity;
    public final int flags;
    public final Class owner;
    protected final Object receiver;
    public final String name;
    public final String signature;

    /**
     * The parameter order differs from Kotlin's: flags come second and receiver fourth, so callers
     * must pass them in this order.
     */
    public FunctionReferenceBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.arity = arity;
        this.flags = flags;
        this.owner = owner;
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
    }

    /**
     * Returns whatever receiver the constructor was given, null included; nothing here checks it.
     */
    public Object getBoundReceiver() {
        return receiver;
    }

    public String getName() {
        return name;
    }
}
