package unnamed;

/** A callback posted on a holder's handler (TypedHolder.postToHandler, kind 14): runs it. */
public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Runnable callback;

    public TaggedRunnable(int kind, Object owner, Runnable callback) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A null callback fails here, when the handler runs it, not when it is posted.
        callback.run();
    }
}
