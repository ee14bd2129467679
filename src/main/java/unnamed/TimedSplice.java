package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import java.util.Collections;
import java.util.List;

/**
 * A splice command with times (media3's SpliceCommand family, by kind): 0 a private command (its
 * identifier and the PTS adjustment), 2 a time signal (its PTS time and the time in the
 * playback), and the splice insert (its splice time, the time in the playback, its components).
 */
public final class TimedSplice extends SpliceEntry {
    public final int kind;
    public final long first;
    public final long second;
    public final List components;

    public TimedSplice(int kind, long first, long second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        // Commands other than the splice insert carry an empty list, never null.
        this.components = Collections.emptyList();
    }

    public TimedSplice(long spliceTime, long playbackPositionUs, List components) {
        // Kind 5 is set only here, and this is the only constructor that keeps components.
        this.kind = 5;
        this.first = spliceTime;
        this.second = playbackPositionUs;
        // A read-only view over the caller's list, so the caller's later changes still show
        // through.
        this.components = Collections.unmodifiableList(components);
    }

    /**
     * Reads a splice_time(): a flag bit, then (when set) a 33-bit PTS time to which the PTS
     * adjustment is added, modulo 2^33; C.TIME_UNSET when the flag is clear (media3's
     * TimeSignalCommand.parseSpliceTime).
     */
    public static long readSpliceTime(long ptsAdjustment, ParsableByteArray data) {
        long firstByte = data.readUnsignedByte();
        if ((firstByte & 0x80) == 0) {
            // C.TIME_UNSET; only the first byte is consumed when the flag is clear.
            return -9223372036854775807L;
        }
        // Bit 0 of the first byte is PTS bit 32 and the next four bytes hold the low 32 bits. The
        // bits in between are skipped.
        long ptsTime = (firstByte & 1) << 32 | data.readUnsignedInt();
        // Wraps modulo 2^33 like the 90 kHz clock: 0x1FFFFFFFF plus an adjustment of 2 gives 1.
        return (ptsTime + ptsAdjustment) & 0x1FFFFFFFFL;
    }

    @Override
    public String toString() {
        return "SCTE-35 SpliceCommand { kind=" + kind + ", time=" + first + ", playbackTimeUs=" + second + " }";
    }
}
