package unnamed;

/** Stand-in for the scratch buffer that DualBufferHolder creates twice; no file calls a member of it. */
public final class ScratchBuffer {
}
