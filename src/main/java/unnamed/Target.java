package unnamed;

/** Stand-in for a request's source or target: an id, and the target that owns it. */
public final class Target {
    public final long id;
    public final Target owner;

    public Target(long id, Target owner) {
        this.id = id;
        this.owner = owner == null ? this : owner;
    }
}
