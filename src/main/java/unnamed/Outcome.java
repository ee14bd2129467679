package unnamed;

/** Stand-in for what Cancellable.apply returns; no file reads a member of it. */
public interface Outcome {
}
