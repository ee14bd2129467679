package unnamed;

/** Stand-in for the request that DispatchFunction2's last kind matches: a source and a target whose owner it compares. */
public final class Request {
    public final Target source;
    public final Target target;

    /**
     * Both targets are stored as given; neither is checked for null.
     */
    public Request(Target source, Target target) {
        this.source = source;
        this.target = target;
    }
}
