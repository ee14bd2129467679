package unnamed;

/** The sample layout of a WAV stream that VbrSeekMap reads: frames per second and bytes per block. */
public final class TimingInfo {
    public final int sampleRate;
    /**
     * In WAV a block is one frame across all channels, so 16-bit stereo gives 4.
     */
    public final int blockSize;

    public TimingInfo(int sampleRate, int blockSize) {
        this.sampleRate = sampleRate;
        this.blockSize = blockSize;
    }
}
