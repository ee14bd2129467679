/*
 * Seek map for a constant-bitrate stream, where byte positions and times convert linearly at
 * bitrate bits per second, counted from firstFramePosition. The constructor derives the data size
 * and duration once from the input length. getSeekPoints rounds a requested time down to a whole
 * block and, when the length is known, also offers the next block. getTimeUs maps a byte position
 * back to a time.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class ConstantBitrateSeekMap implements SeekMap, ChunkSeekable {
    public final boolean chunkSeekable;
    public final long inputLength;
    public final long firstFramePosition;
    public final int blockSize;
    public final int bitrate;
    public final boolean seekableWithoutLength;

    public final long dataSize;
    public final long durationUs;
    public final long dataStart;
    public final int avgBitrate;
    public final int declaredBlockSize;
    public final boolean seekableFlag;
    public final long knownLength;

    public ConstantBitrateSeekMap(long inputLength, long firstFramePosition, int bitrate, int blockSize, boolean seekableWithoutLength, boolean chunkSeekable) {
        this.inputLength = inputLength;
        this.firstFramePosition = firstFramePosition;
        // A block size of -1 becomes 1, so seeks then align to single bytes. declaredBlockSize
        // keeps the raw value, including -1.
        this.blockSize = blockSize == -1 ? 1 : blockSize;
        this.bitrate = bitrate;
        this.seekableWithoutLength = seekableWithoutLength;
        this.chunkSeekable = chunkSeekable;
        // An unknown length (-1) leaves the data size at -1 and sets the duration to
        // Long.MIN_VALUE + 1, the value media3 uses as an unset time. With a known length, a
        // bitrate of 0 makes the division throw ArithmeticException.
        if (inputLength == -1) {
            this.dataSize = -1L;
            this.durationUs = -9223372036854775807L;
        } else {
            this.dataSize = inputLength - firstFramePosition;
            this.durationUs = (Math.max(0L, this.dataSize) * 8 * 1000000L) / bitrate;
        }
        this.dataStart = firstFramePosition;
        this.avgBitrate = bitrate;
        this.declaredBlockSize = blockSize;
        this.seekableFlag = seekableWithoutLength;
        this.knownLength = inputLength == -1 ? -1L : inputLength;
    }

    @Override
    public final long getDataEndPosition() {
        return this.knownLength;
    }

    @Override
    public final boolean isSeekable() {
        if (this.dataSize != -1 || this.seekableWithoutLength) {
            return true;
        }
        return false;
    }

    /**
     * The argument is treated as a byte position, and positions before the first frame clamp to 0.
     * Example: with bitrate 128000 and firstFramePosition 100, position 16100 gives 16000 * 8 *
     * 1000000 / 128000 = 1000000 us.
     */
    @Override
    public final long getTimeUs(long timeUs) {
        long mediaTimeUs = Math.max(0L, timeUs - this.firstFramePosition);
        long numerator = mediaTimeUs * 8 * 1000000L;
        long denominator = this.bitrate;
        long timestampUs = numerator / denominator;
        return timestampUs;
    }

    @Override
    public final boolean isChunkSeekable() {
        return this.chunkSeekable;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timestampUs) {
        long dataSize = this.dataSize;
        long firstFramePosition1 = this.firstFramePosition;
        // With no known length and seekableWithoutLength false, every seek resolves to time 0 at
        // the first frame.
        if (dataSize == -1 && !this.seekableWithoutLength) {
            SeekPoint singlePoint = new SeekPoint(0L, firstFramePosition1);
            return new SeekMap.SeekPoints(singlePoint, singlePoint);
        } else {
            int bitrate = this.bitrate;
            long targetBytes = (timestampUs * bitrate) / 8000000L;
            long blockedBytes = this.blockSize;
            // Example: 1000000 us at 128000 bps is 16000 bytes. With 417-byte blocks this rounds
            // down to 38 * 417 = 15846. When the length is known, the value is then capped to
            // leave one whole block before the data end, and raised to 0 if that goes negative.
            long alignedBytes = (targetBytes / blockedBytes) * blockedBytes;
            if (dataSize != -1) {
                alignedBytes = Math.min(alignedBytes, dataSize - blockedBytes);
            }
            long byteOffset = Math.max(alignedBytes, 0L) + firstFramePosition1;
            long timestampAtPosition = (Math.max(0L, byteOffset - firstFramePosition1) * 8 * 1000000L) / bitrate;
            SeekPoint firstPoint = new SeekPoint(timestampAtPosition, byteOffset);

            // When the aligned point lies before the request, as 990375 us does in the example
            // above, the next block becomes the second point (here 417 bytes later, at 1016437
            // us), provided it starts before the input end.
            if (dataSize != -1 && timestampAtPosition < timestampUs) {
                long secondPosition = byteOffset + blockedBytes;
                long inputLength = this.inputLength;
                if (secondPosition < inputLength) {
                    long secondTimestamp = (Math.max(0L, secondPosition - firstFramePosition1) * 8 * 1000000L) / bitrate;
                    SeekPoint secondPoint = new SeekPoint(secondTimestamp, secondPosition);
                    return new SeekMap.SeekPoints(firstPoint, secondPoint);
                } else {
                    return new SeekMap.SeekPoints(firstPoint, firstPoint);
                }
            } else {
                return new SeekMap.SeekPoints(firstPoint, firstPoint);
            }
        }
    }

    @Override
    public final int getAverageBitrate() {
        return this.avgBitrate;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
