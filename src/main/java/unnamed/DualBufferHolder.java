package unnamed;

/**
 * Holds two separate scratch buffers so each side has its own working space.
 */
public final class DualBufferHolder extends BaseHolder {
    public final ScratchBuffer leftBuffer = new ScratchBuffer();
    public final ScratchBuffer rightBuffer = new ScratchBuffer();
}
