package unnamed;

/**
 * A FLAC stream's STREAMINFO as the frame reader checks a frame against it (media3's
 * FlacStreamMetadata): block sizes, sample rate and its lookup key, channels, bits per sample key
 * and total samples.
 */
public final class EcSettings {
    public final int minBlockSize;
    public final int maxBlockSize;
    public final int sampleRate;
    public final int sampleRateKey;
    public final int channels;
    public final int bitsPerSampleKey;
    /**
     * A long, since a FLAC STREAMINFO total sample count is 36 bits and can exceed int range.
     */
    public final long totalSamples;

    /**
     * Stored as given, with no range checks, so a frame check sees whatever the header held.
     */
    public EcSettings(int minBlockSize, int maxBlockSize, int sampleRate, int sampleRateKey, int channels,
            int bitsPerSampleKey, long totalSamples) {
        this.minBlockSize = minBlockSize;
        this.maxBlockSize = maxBlockSize;
        this.sampleRate = sampleRate;
        this.sampleRateKey = sampleRateKey;
        this.channels = channels;
        this.bitsPerSampleKey = bitsPerSampleKey;
        this.totalSamples = totalSamples;
    }
}
