package unnamed;

/**
 * Stand-in for a merged Runnable of the first commit, written from its caller: kind 21
 * (PingTimeout) writes a ping on the connection.
 */
public final class CaseRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public CaseRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        // Only kind 21 has a body; any other kind throws when run, not when built.
        if (this.kind == 21) {
            ((Connection) this.owner).pinger.run();
            return;
        }
        throw new UnsupportedOperationException("No file holds CaseRunnable kind " + this.kind);
    }
}
