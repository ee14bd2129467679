/*
 * Decodes one binary splice section from a buffer into a MetadataList holding at most one entry. A
 * TimeAdjuster kept across calls maps the section's times onto the playback timeline. It is
 * replaced whenever a buffer arrives with a different subsample offset. The header is read with a
 * bit reader and the command body with a byte reader over the same bytes, so the two positions
 * must be kept in step.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TimelineParser extends ReadaloudUtils {
    /**
     * Null before the first buffer; afterwards it holds the adjuster whose offsetUs matched the
     * latest buffer's subsample offset.
     */
    public TimeAdjuster timeBase;
    public final ParsableByteArray byteReader = new ParsableByteArray();
    public final BitReader bitReader = new BitReader();

    @Override
    public final MetadataList parseBuffer(BufferSource bh, ByteBuffer buffer) {
        ParsableByteArray byteReader = this.byteReader;
        BitReader bitReader = this.bitReader;
        TimeAdjuster timeBase = this.timeBase;
        // A new time base is needed when the buffer's offset no longer matches the current one
        l1: {
            if (timeBase != null) {
                long expected = bh.subsampleOffsetUs;
                long current;
                // offsetUs is read while holding the adjuster's own monitor.
                synchronized (timeBase) {
                    current = timeBase.offsetUs;
                }
                if (expected == current) {
                    break l1;
                }
            }
            // The new adjuster is anchored at the buffer's time and given one sample at timeUs
            // minus subsampleOffsetUs.
            long anchor = bh.timeUs;
            (this.timeBase = new TimeAdjuster(anchor)).adjustSample(bh.timeUs - bh.subsampleOffsetUs);
        }

        byte[] bytes = buffer.array();
        int limit = buffer.limit();
        byteReader.reset(bytes, limit);
        bitReader.reset(bytes, limit);
        // Skips 39 header bits, then reads a 33-bit value as one high bit plus 32 low bits. The
        // 0xFFFFFFFFL mask stops a low word at or above 2^31 from sign-extending over the high
        // bit: bits 1 and 0x00000010 give 4294967312.
        bitReader.skipBits(39);
        long value = (long) bitReader.readBits(1) << 32 | (bitReader.readBits(32) & 0xFFFFFFFFL);
        bitReader.skipBits(20);
        // sectionLength takes 12 bits and sectionType 8. Since 39 + 33 + 20 + 12 + 8 = 112 bits,
        // the byte reader skips exactly 14 bytes to land just after the type.
        int sectionLength = bitReader.readBits(12);
        int sectionType = bitReader.readBits(8);
        byteReader.skipBytes(14);
        SpliceEntry entry;
        // Types 0 and 4 give an EmptySplice. Type 255 gives a TimedSplice from its leading
        // four-byte value, and types 5 and 6 give a TimedSplice with adjusted times. Any other
        // type gives an empty list.
        if (sectionType != 0) {
            if (sectionType != 255) {
                if (sectionType != 4) {
                    if (sectionType != 5) {
                        if (sectionType != 6) {
                            entry = null;
                        } else {
                            TimeAdjuster base = this.timeBase;
                            // Reads one splice time relative to value and maps it through the
                            // current time base; the entry keeps the constant 2 and both the raw
                            // and mapped times.
                            long pts = TimedSplice.readSpliceTime(value, byteReader);
                            long mapped = base.adjust(pts);
                            entry = new TimedSplice(2, pts, mapped);
                        }
                    } else {
                        TimeAdjuster base = this.timeBase;
                        // Skips a four-byte field. When the next byte's 0x80 bit is set, no time
                        // and no further body bytes are read.
                        byteReader.readUnsignedInt();
                        int flag = (byteReader.readUnsignedByte() & 0x80) != 0 ? 1 : 0;
                        List entries = Collections.EMPTY_LIST;
                        long time;
                        if (flag == 0) {
                            // In this header byte, 0x40 selects a single time, which is read only
                            // when 0x10 is clear. A clear 0x40 instead reads a counted list, each
                            // item a byte plus a time unless 0x10 is set. 0x20 adds a one-byte
                            // plus four-byte field, and fields of 2, 1 and 1 bytes are always
                            // consumed at the end.
                            int header = byteReader.readUnsignedByte();
                            int hasTime;
                            if ((header & 0x40) != 0) {
                                hasTime = 1;
                            } else {
                                hasTime = 0;
                            }
                            int hasFlag = (header & 0x20) != 0 ? 1 : 0;
                            int hasDuration;
                            if ((header & 0x10) != 0) {
                                hasDuration = 1;
                            } else {
                                hasDuration = 0;
                            }
                            // -9223372036854775807L is the time whenever none is read, and it goes
                            // through base.adjust like a real time.
                            time = hasTime != 0 && hasDuration == 0 ? TimedSplice.readSpliceTime(value, byteReader) : -9223372036854775807L;
                            if (hasTime == 0) {
                                int count = byteReader.readUnsignedByte();
                                ArrayList inner = new ArrayList<>(count);
                                for (int j = 0; j < count; j++) {
                                    byteReader.readUnsignedByte();
                                    base.adjust(hasDuration == 0 ? TimedSplice.readSpliceTime(value, byteReader) : -9223372036854775807L);
                                    inner.add(new TaggedObject(8));
                                }
                                entries = inner;
                            }
                            if (hasFlag != 0) {
                                byteReader.readUnsignedByte();
                                byteReader.readUnsignedInt();
                            }
                            byteReader.readUnsignedShort();
                            byteReader.readUnsignedByte();
                            byteReader.readUnsignedByte();
                        } else {
                            time = -9223372036854775807L;
                        }
                        long mapped = base.adjust(time);
                        entry = new TimedSplice(time, mapped, entries);
                    }
                } else {
                    // For each counted entry, consumes a four-byte field and a flag byte. Unless
                    // that byte's 0x80 bit is set, it then consumes a header whose 0x40 bit
                    // selects a four-byte field or a counted list of five-byte items. The header's
                    // 0x20 bit adds five more bytes, and 2, 1 and 1 bytes follow. The result is an
                    // EmptySplice.
                    int count = byteReader.readUnsignedByte();
                    ArrayList entries = new ArrayList<>(count);
                    for (int k = 0; k < count; k++) {
                        byteReader.readUnsignedInt();
                        int hasPoints = (byteReader.readUnsignedByte() & 0x80) != 0 ? 1 : 0;
                        ArrayList inner = new ArrayList<>();
                        if (hasPoints == 0) {
                            int header = byteReader.readUnsignedByte();
                            int hasX;
                            if ((header & 0x40) != 0) {
                                hasX = 1;
                            } else {
                                hasX = 0;
                            }
                            int hasY = (header & 0x20) != 0 ? 1 : 0;
                            if (hasX != 0) {
                                byteReader.readUnsignedInt();
                            }
                            if (hasX == 0) {
                                int innerCount = byteReader.readUnsignedByte();
                                inner = new ArrayList<>(innerCount);
                                for (int m = 0; m < innerCount; m++) {
                                    byteReader.readUnsignedByte();
                                    byteReader.readUnsignedInt();
                                    inner.add(new TaggedObject(9));
                                }
                            }
                            if (hasY != 0) {
                                byteReader.readUnsignedByte();
                                byteReader.readUnsignedInt();
                            }
                            byteReader.readUnsignedShort();
                            byteReader.readUnsignedByte();
                            byteReader.readUnsignedByte();
                        }
                        TaggedObject marker = new TaggedObject(10);
                        Collections.unmodifiableList(inner);
                        entries.add(marker);
                    }
                    entry = new EmptySplice();
                    Collections.unmodifiableList(entries);
                }
            } else {
                // Reads a four-byte value, then sectionLength minus those 4 bytes into a scratch
                // array. A sectionLength below 4 would make the array size negative and throw
                // NegativeArraySizeException.
                long pos = byteReader.readUnsignedInt();
                int length = sectionLength - 4;
                byteReader.readBytes(new byte[length], 0, length);
                entry = new TimedSplice(0, pos, value);
            }
        } else {
            entry = new EmptySplice();
        }
        // A null entry, from an unrecognized type, becomes an empty MetadataList rather than a
        // null result.
        if (entry == null) {
            MetadataEntry[] parts = new MetadataEntry[0];
            return new MetadataList(parts);
        }
        MetadataEntry[] parts = {entry};
        return new MetadataList(parts);
    }

    // The merged base also declares a UTF-8 processor's steps; a splice section decoder is no
    // UTF-8 processor, so they are refused.
    @Override
    public String decode(int offset, byte[] bytes, int length) {
        throw new UnsupportedOperationException("TimelineParser decodes splice sections, not UTF-8");
    }

    @Override
    public int encode(String text, byte[] out, int offset, int length) {
        throw new UnsupportedOperationException("TimelineParser decodes splice sections, not UTF-8");
    }

    @Override
    public int partialValidate(int state, byte[] bytes, int index) {
        throw new UnsupportedOperationException("TimelineParser decodes splice sections, not UTF-8");
    }
}
