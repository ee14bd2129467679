/*
 * Seek map for audio stored as fixed-size blocks of blockSize bytes, each holding samplesPerBlock
 * samples. A byte position is dataStart plus whole blocks, and a time is block index times
 * samplesPerBlock over the sample rate. Duration is computed once in the constructor from the
 * whole blocks between dataStart and dataEnd.
 */
package unnamed;

import androidx.media3.common.MediaLibraryInfo;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

import java.math.RoundingMode;

public final class VbrSeekMap implements SeekMap
{
    public final long blockCount;
    public final long dataStart;
    public final long durationUs;
    public final TimingInfo timing;
    public final int samplesPerBlock;
    
    public VbrSeekMap(final TimingInfo timing, final int samplesPerBlock, final long dataStart, final long dataEnd) {
        this.timing = timing;
        this.samplesPerBlock = samplesPerBlock;
        this.dataStart = dataStart;
        // Integer division drops a trailing partial block; for example 10,000 bytes with blockSize
        // 1,024 gives 9 blocks.
        this.blockCount = (dataEnd - this.dataStart) / timing.blockSize;
        this.durationUs = this.blockToTimeUs(this.blockCount);
    }
    
    @Override
    public boolean isSeekable() {
        return true;
    }
    
    @Override
    public SeekMap.SeekPoints getSeekPoints(final long timeUs) {
        // Rounds down to the block containing timeUs. For example sampleRate 44,100,
        // samplesPerBlock 1,024 and timeUs 1,000,000 give 44,100,000,000 / 1,024,000,000 = 43.
        final long block = this.timing.sampleRate * timeUs / (this.samplesPerBlock * 1000000L);
        final long clampedBlock = Util.constrainValue(block, 0L, this.blockCount - 1L);
        final int blockSize = this.timing.blockSize;
        final long start = this.dataStart;
        // Block 43 starts at 43 * 1,024 = 44,032 samples, which is 998,458 µs. With blockSize
        // 2,048 its byte position is dataStart + 88,064.
        final long blockToTimeUs = this.blockToTimeUs(clampedBlock);
        SeekPoint seekPoint;
        final SeekPoint seekPoint2 = seekPoint = new SeekPoint(blockToTimeUs, blockSize * clampedBlock + start);
        // When the block starts before timeUs and is not the last, the second point is the next
        // block's start, so the pair brackets the request; otherwise both points are the same.
        if (blockToTimeUs < timeUs) {
            seekPoint = seekPoint2;
            if (clampedBlock != this.blockCount - 1L) {
                final long nextBlock = clampedBlock + 1L;
                seekPoint = new SeekPoint(this.blockToTimeUs(nextBlock), this.timing.blockSize * nextBlock + this.dataStart);
            }
        }
        return new SeekMap.SeekPoints(seekPoint2, seekPoint);
    }
    
    @Override
    public long getDurationUs() {
        return this.durationUs;
    }
    
    public final long blockToTimeUs(final long block) {
        final long samples = block * this.samplesPerBlock;
        final long sampleRate = this.timing.sampleRate;
        final String tag = MediaLibraryInfo.TAG;
        // Computes samples * 1,000,000 / sampleRate without overflowing the intermediate product,
        // rounding toward zero.
        return Util.scaleLargeValue(samples, 1000000L, sampleRate, RoundingMode.DOWN);
    }
}
