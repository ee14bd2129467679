package unnamed;

/** Stand-in for the listener that StreamHandle.setListener takes; no file calls a member of it yet. */
public interface Listener {
}
