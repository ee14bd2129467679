package unnamed;

/** Stand-in for a request's source or target: an id, and the target that owns it. */
public final class Target {
    public final long id;
    public final Target owner;
    /** What DispatchFunction3 kind 0 copies onto a target: its size, output, handlers and range. */
    public PackedSize size;
    public Sink sink;
    public DispatchLambda dispatch;
    public kotlin.jvm.functions.Function1 callback;
    public Object lower;
    public Object upper;
    public ScopeTag tag;

    public Target(long id, Target owner) {
        this.id = id;
        // A null owner makes the target its own owner, so owner is never null and a root points at
        // itself.
        this.owner = owner == null ? this : owner;
    }
}
