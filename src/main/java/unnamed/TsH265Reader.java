/*
 * Splits an H.265 stream carried in MPEG-TS PES payloads into NAL units, writes every payload byte
 * to the track output as it arrives, and marks where each access unit starts and ends. For each
 * start code, consume calls appendData for the bytes before it, outputSample to close the previous
 * NAL unit, and parseNalUnit to open the next one. All three update the sample state held in
 * H265SampleReader. Until VPS, SPS and PPS are all collected, their buffers are fed and then
 * turned into the track Format. SEI NAL units are unescaped and handed to the SeiReader with the
 * current PTS. createTracks must run before consume or packetFinished, because it creates output
 * and sampleReader.
 */
package unnamed;

import androidx.media3.common.ColorInfo;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.CodecSpecificDataUtil;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.container.NalUnitUtil;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.ts.ElementaryStreamReader;
import androidx.media3.extractor.ts.NalUnitTargetBuffer;
import androidx.media3.extractor.ts.SeiReader;
import androidx.media3.extractor.ts.TsPayloadReader;
import java.util.Collections;

public final class TsH265Reader implements ElementaryStreamReader {
    /**
     * Receives unescaped SEI payloads and the reorder queue size taken from the parsed SPS; seek
     * clears it and packetFinished flushes it.
     */
    public final SeiReader tsSectionOwner;
    /**
     * Start-code prefix flags are kept between consume calls, so a start code split across two PES
     * payloads is still found. seek clears them.
     */
    public final boolean[] startCodeState;
    /**
     * Each buffer collects NAL units of the single type given to its constructor (32, 33, 34, 39
     * or 40), starting with room for 128 bytes; the first three are fed only until the format has
     * been sent.
     */
    public final NalUnitTargetBuffer vpsBuffer;
    public final NalUnitTargetBuffer spsBuffer;
    public final NalUnitTargetBuffer ppsBuffer;
    public final NalUnitTargetBuffer seiBuffer;
    public final NalUnitTargetBuffer suffixSeiBuffer;
    /**
     * Reused view over an SEI buffer's unescaped bytes, reset for each SEI NAL unit.
     */
    public final ParsableByteArray pesScratch;
    public TrackOutput output;
    public String trackName;
    public long pendingPts;
    /**
     * Created in createTracks, so it is null until then; seek checks for that.
     */
    public H265SampleReader sampleReader;
    /**
     * Set once the format has been sent; after that the VPS, SPS and PPS buffers are neither fed
     * nor started.
     */
    public boolean hasOutputFormat;
    /**
     * Running count of bytes handed to output since construction or seek; absolute NAL unit
     * positions are computed from it.
     */
    public long totalBytes;

    public TsH265Reader(SeiReader tsSectionOwner) {
        this.tsSectionOwner = tsSectionOwner;
        this.startCodeState = new boolean[3];
        this.vpsBuffer = new NalUnitTargetBuffer(32, 128);
        this.spsBuffer = new NalUnitTargetBuffer(33, 128);
        this.ppsBuffer = new NalUnitTargetBuffer(34, 128);
        this.seiBuffer = new NalUnitTargetBuffer(39, 128);
        this.suffixSeiBuffer = new NalUnitTargetBuffer(40, 128);
        // Long.MIN_VALUE + 1 marks that no PTS has been set yet. seek restores it and
        // packetStarted replaces it.
        this.pendingPts = -9223372036854775807L;
        this.pesScratch = new ParsableByteArray();
    }

    @Override
    public final void consume(ParsableByteArray pes) {
        // Throws NullPointerException if createTracks has not yet set output.
        output.getClass();
        String str = Util.DEVICE_DEBUG_INFO;
        while (pes.bytesLeft() > 0) {
            int position = pes.getPosition();
            int limit = pes.limit();
            byte[] data = pes.getData();
            // All bytes are written to the track before scanning, and sampleData consumes them
            // from pes, so the outer loop makes one pass and totalBytes already counts the whole
            // chunk when positions are computed below.
            totalBytes += pes.bytesLeft();
            output.sampleData(pes, pes.bytesLeft());
            while (position < limit) {
                int findNalUnit = NalUnitUtil.findNalUnit(data, position, limit, startCodeState);
                // No start code before limit: the rest belongs to the current NAL unit, so it is
                // appended and the chunk is done.
                if (findNalUnit == limit) {
                    appendData(position, data, limit);
                    return;
                }
                // The type is bits 1 to 6 of the header byte after the three-byte prefix; for
                // example 0x40 gives (0x40 & 0x7E) >> 1 = 32.
                int nalUnitType = (data[findNalUnit + 3] & 0x7E) >> 1;
                int offset = findNalUnit - position;
                int startCodeLen = 3;
                // A zero just before the prefix, inside this chunk, is taken as the first byte of
                // a four-byte start code so it is not appended to the previous NAL unit; a prefix
                // at 10 with data[9] == 0 and position 0 gives offset 9 and a next position of 13.
                if (findNalUnit > position && data[findNalUnit - 1] == 0) {
                    findNalUnit--;
                    offset = findNalUnit - position;
                    startCodeLen = 4;
                }
                // offset is negative when the start code began in earlier data; then nothing is
                // appended here, and its magnitude goes to outputSample as start-code bytes the
                // buffers must drop.
                if (offset > 0) {
                    appendData(position, data, findNalUnit);
                }
                // remaining counts the bytes from the start code to limit, so offsetFromStart is
                // the start code's absolute position: totalBytes 500, limit 100 and a start code
                // at 9 give 500 - 91 = 409.
                int remaining = limit - findNalUnit;
                long offsetFromStart = totalBytes - remaining;
                outputSample(remaining, offset < 0 ? -offset : 0, offsetFromStart, pendingPts);
                // The previous NAL unit is closed before the new one is opened; both calls use the
                // same position and the PES time.
                parseNalUnit(remaining, nalUnitType, offsetFromStart, pendingPts);
                // Skips the start code, so the next search and the next appendData begin at the
                // NAL header.
                position = findNalUnit + startCodeLen;
            }
        }
    }

    /**
     * Closes the NAL unit that ends at nalUnitOffset. offset is the number of bytes written past
     * that point, and preAppendBytes is the number of start-code bytes already appended to the
     * buffers.
     */
    public final void outputSample(
            int offset, int preAppendBytes, long nalUnitOffset, long pts) {
        SeiReader timestampTracker = tsSectionOwner;
        H265SampleReader reader = sampleReader;
        // A first slice that follows a prefix gives its keyframe flag to the sample the prefix
        // already opened, so no new sample starts here.
        if (reader.readingPrefix && reader.isFirstSlice) {
            reader.sampleIsKeyframe = reader.nalUnitHasKeyframeData;
            reader.readingPrefix = false;
        } else if (reader.isFirstPrefixNalUnit || reader.isFirstSlice) {
            if (hasOutputFormat && reader.readingSample) {
                // Counts the bytes written since the ending NAL unit began: nalUnitPosition 1000,
                // nalUnitOffset 1200 and offset 50 give 250.
                int nalUnitDataOffset = offset + (int) (nalUnitOffset - reader.nalUnitPosition);
                reader.outputSample(nalUnitDataOffset);
            }
            reader.samplePosition = reader.nalUnitPosition;
            reader.sampleTimeUs = reader.nalUnitTimeUs;
            reader.sampleIsKeyframe = reader.nalUnitHasKeyframeData;
            reader.readingSample = true;
        }
        // Parameter sets are gathered only until one Format is built, and all three must be
        // complete in the same call.
        if (!hasOutputFormat) {
            NalUnitTargetBuffer vpsBuffer = this.vpsBuffer;
            vpsBuffer.endNalUnit(preAppendBytes);
            NalUnitTargetBuffer spsBuffer = this.spsBuffer;
            spsBuffer.endNalUnit(preAppendBytes);
            NalUnitTargetBuffer ppsBuffer = this.ppsBuffer;
            ppsBuffer.endNalUnit(preAppendBytes);
            if (vpsBuffer.isCompleted() && spsBuffer.isCompleted() && ppsBuffer.isCompleted()) {
                String trackName = this.trackName;
                int vpsLen = vpsBuffer.nalLength;
                int spsLen = spsBuffer.nalLength;
                int ppsLen = ppsBuffer.nalLength;
                // The initialization data is VPS, SPS and PPS back to back, each still carrying
                // the start-code prefix that the buffer keeps.
                byte[] csdBytes = new byte[vpsLen + spsLen + ppsLen];
                System.arraycopy((byte[]) vpsBuffer.nalData, 0, csdBytes, 0, vpsLen);
                System.arraycopy((byte[]) spsBuffer.nalData, 0, csdBytes, vpsLen, spsLen);
                System.arraycopy((byte[]) ppsBuffer.nalData, 0, csdBytes, vpsLen + spsLen, ppsLen);
                // Parsing starts at index 3 to skip that three-byte prefix.
                NalUnitUtil.H265SpsData spsData = NalUnitUtil.parseH265SpsNalUnit((byte[]) spsBuffer.nalData, 3, spsBuffer.nalLength, null);
                NalUnitUtil.H265ProfileTierLevel vui = spsData.profileTierLevel;
                // The codecs string is null when the SPS gives no profile, tier and level data.
                String codecs = vui != null
                        ? CodecSpecificDataUtil.buildHevcCodecString(
                        vui.generalProfileSpace, vui.generalTierFlag, vui.generalProfileIdc,
                        vui.generalProfileCompatibilityFlags, vui.constraintBytes, vui.generalLevelIdc)
                        : null;
                Format.Builder builder = new Format.Builder();
                builder.setId(trackName);
                builder.setContainerMimeType(MimeTypes.normalizeMimeType("video/mp2t"));
                builder.setSampleMimeType(MimeTypes.normalizeMimeType("video/hevc"));
                builder.setCodecs(codecs);
                builder.setWidth(spsData.width);
                builder.setHeight(spsData.height);
                builder.setDecodedWidth(spsData.decodedWidth);
                builder.setDecodedHeight(spsData.decodedHeight);
                int colorSpace = spsData.colorSpace;
                int colorRange = spsData.colorRange;
                int colorTransfer = spsData.colorTransfer;
                int lumaBitDepthMinus8 = spsData.bitDepthLumaMinus8;
                int chromaBitDepthMinus8 = spsData.bitDepthChromaMinus8;
                // The SPS stores bit depths minus 8 and the sub-layer count minus 1, so 8 and 1
                // are added back.
                builder.setColorInfo(new ColorInfo.Builder().setColorSpace(colorSpace).setColorRange(colorRange).setColorTransfer(colorTransfer).setHdrStaticInfo(null).setLumaBitdepth(lumaBitDepthMinus8 + 8).setChromaBitdepth(chromaBitDepthMinus8 + 8).build());
                builder.setPixelWidthHeightRatio(spsData.pixelWidthHeightRatio);
                builder.setMaxNumReorderSamples(spsData.maxNumReorderPics);
                int maxSubLayersMinus1 = spsData.maxSubLayersMinus1;
                builder.setMaxSubLayers(maxSubLayersMinus1 + 1);
                builder.setInitializationData(Collections.singletonList(csdBytes));
                Format format = builder.build();
                TrackOutput output = this.output;
                output.format(format);
                // Throws IllegalStateException when the SPS yields no reorder count (-1), before
                // that count becomes the SEI queue size.
                Assertions.checkState(
                        format.maxNumReorderSamples != -1);
                timestampTracker.setReorderingQueueSize(format.maxNumReorderSamples);
                this.hasOutputFormat = true;
            }
        }
        NalUnitTargetBuffer seiBuffer1 = this.seiBuffer;
        // endNalUnit returns true only when the buffer had started an NAL unit of its type and now
        // holds it complete.
        boolean containsSei = seiBuffer1.endNalUnit(preAppendBytes);
        ParsableByteArray scratch = this.pesScratch;
        if (containsSei) {
            // Emulation-prevention bytes are removed in place, and the shorter length bounds the
            // scratch view. Skipping 5 bytes passes the three-byte prefix and the two-byte NAL
            // header, so the reader starts at the SEI payload.
            int unescapedLen = NalUnitUtil.unescapeStream((byte[]) seiBuffer1.nalData, seiBuffer1.nalLength);
            scratch.reset((byte[]) seiBuffer1.nalData, unescapedLen);
            scratch.skipBytes(5);
            timestampTracker.consume(pts, scratch);
        }
        NalUnitTargetBuffer suffixSeiBuffer1 = this.suffixSeiBuffer;
        // Suffix SEI is handled the same way and reuses the scratch view after the prefix SEI has
        // been consumed.
        if (suffixSeiBuffer1.endNalUnit(preAppendBytes)) {
            int unescapedLen2 = NalUnitUtil.unescapeStream((byte[]) suffixSeiBuffer1.nalData, suffixSeiBuffer1.nalLength);
            scratch.reset((byte[]) suffixSeiBuffer1.nalData, unescapedLen2);
            scratch.skipBytes(5);
            timestampTracker.consume(pts, scratch);
        }
    }

    @Override
    public final void seek() {
        // Restores the state right after construction, except for output and the format flag:
        // hasOutputFormat stays set, so parameter sets are not collected again.
        totalBytes = 0L;
        pendingPts = -9223372036854775807L;
        NalUnitUtil.clearPrefixFlags(startCodeState);
        vpsBuffer.reset();
        spsBuffer.reset();
        ppsBuffer.reset();
        seiBuffer.reset();
        suffixSeiBuffer.reset();
        SeiReader timestampTracker = tsSectionOwner;
        timestampTracker.clear();
        // sampleReader is null before createTracks. Its position and time fields are left as they
        // are, because parseNalUnit overwrites them when the next NAL unit starts.
        H265SampleReader h265SampleReader = this.sampleReader;
        if (h265SampleReader != null) {
            h265SampleReader.lookingForFirstSliceFlag = false;
            h265SampleReader.isFirstSlice = false;
            h265SampleReader.isFirstPrefixNalUnit = false;
            h265SampleReader.readingSample = false;
            h265SampleReader.readingPrefix = false;
        }
    }

    @Override
    public final void packetFinished(boolean exposeDiscontinuity) {
        output.getClass();
        String str = Util.DEVICE_DEBUG_INFO;
        // At a discontinuity the SEI queue is flushed, the current NAL unit is closed at
        // totalBytes, and a type-48 NAL unit is started. Type 48 is at least 32 and not 40, so
        // parseNalUnit emits any pending sample. It opens no prefix, sets no keyframe flag and
        // starts no first-slice search.
        if (exposeDiscontinuity) {
            SeiReader timestampTracker = tsSectionOwner;
            timestampTracker.flush();
            outputSample(0, 0, totalBytes, pendingPts);
            parseNalUnit(0, 48, totalBytes, pendingPts);
        }
    }

    @Override
    public final void packetStarted(long pendingPts, int flags) {
        // This PTS applies to every NAL unit found until the next packet starts.
        this.pendingPts = pendingPts;
    }

    @Override
    public final void createTracks(ExtractorOutput createTracksExtractorOutput, TsPayloadReader.TrackIdGenerator createTracksTrackIdGenerator) {
        // A new ID is generated before the format ID and track ID are read; track type 2 is video,
        // and the SeiReader creates its own tracks with the same generator.
        createTracksTrackIdGenerator.generateNewId();
        TrackIdChecks.maybeThrowUninitializedError(createTracksTrackIdGenerator);
        trackName = createTracksTrackIdGenerator.getFormatId();
        TrackIdChecks.maybeThrowUninitializedError(createTracksTrackIdGenerator);
        TrackOutput trackOutput = createTracksExtractorOutput.track(createTracksTrackIdGenerator.getTrackId(), 2);
        output = trackOutput;
        sampleReader = new H265SampleReader(trackOutput);
        tsSectionOwner.createTracks(createTracksExtractorOutput, createTracksTrackIdGenerator);
    }

    /**
     * Feeds data[position, limit) to the current NAL unit. When a slice header is awaited, the top
     * bit of the byte after the two-byte NAL header is first_slice_segment_in_pic_flag.
     * nalUnitBytesRead counts header bytes already seen, so with 1 byte seen and position 0 the
     * flag is at index 1. If that byte lies outside this range, the count grows and the search
     * continues in the next call.
     */
    public final void appendData(int position, byte[] data, int limit) {
        H265SampleReader reader = this.sampleReader;
        if (reader.lookingForFirstSliceFlag) {
            int headerOffset = reader.nalUnitBytesRead;
            int remainingHeaderBytes = 2 - headerOffset;
            int nalUnitContentIndex = position + remainingHeaderBytes;
            if (nalUnitContentIndex < limit) {
                boolean firstSliceFlag = (data[nalUnitContentIndex] & 128) != 0;
                reader.isFirstSlice = firstSliceFlag;
                reader.lookingForFirstSliceFlag = false;
            } else {
                int bytesAdded = limit - position;
                reader.nalUnitBytesRead = headerOffset + bytesAdded;
            }
        }
        if (!hasOutputFormat) {
            NalUnitTargetBuffer vpsBuffer = this.vpsBuffer;
            vpsBuffer.appendToNalUnit(data, position, limit);
            NalUnitTargetBuffer spsBuffer = this.spsBuffer;
            spsBuffer.appendToNalUnit(data, position, limit);
            NalUnitTargetBuffer ppsBuffer = this.ppsBuffer;
            ppsBuffer.appendToNalUnit(data, position, limit);
        }
        NalUnitTargetBuffer seiBuffer = this.seiBuffer;
        seiBuffer.appendToNalUnit(data, position, limit);
        NalUnitTargetBuffer suffixSeiBuffer = this.suffixSeiBuffer;
        suffixSeiBuffer.appendToNalUnit(data, position, limit);
    }

    /**
     * Opens an NAL unit of the given type at nalUnitOffset. Types 32 and above, except 40, end a
     * sample in progress that is not in a prefix, and types 32 to 35 and 39 start or continue a
     * prefix. Types 16 to 21 mark keyframe data, and those types plus types 0 to 9 request the
     * first-slice flag from appendData.
     */
    public final void parseNalUnit(
            int trailingNalUnitLength, int nalUnitType, long nalUnitOffset, long pts) {
        H265SampleReader reader = this.sampleReader;
        boolean hasOutputFormat = this.hasOutputFormat;
        reader.isFirstSlice = false;
        reader.isFirstPrefixNalUnit = false;
        reader.nalUnitTimeUs = pts;
        reader.nalUnitBytesRead = 0;
        reader.nalUnitPosition = nalUnitOffset;
        if (nalUnitType >= 32 && nalUnitType != 40) {
            // Runs at most once: after a sample is emitted, readingSample is false and the next
            // pass breaks.
            while (true) {
                if (!reader.readingSample) {
                    break;
                }
                if (reader.readingPrefix) {
                    break;
                }
                // Without a format, no sample metadata is emitted, but readingSample is still
                // cleared.
                if (hasOutputFormat) {
                    reader.outputSample(trailingNalUnitLength);
                }
                reader.readingSample = false;
            }
            boolean isFirstVclNal = (32 <= nalUnitType && nalUnitType <= 35) || nalUnitType == 39;
            if (isFirstVclNal) {
                // Only the first of several consecutive prefix NAL units is marked, so
                // outputSample starts one sample for the whole run.
                reader.isFirstPrefixNalUnit = !reader.readingPrefix;
                reader.readingPrefix = true;
            }
        }
        boolean isIdrOrBla = nalUnitType >= 16 && nalUnitType <= 21;
        reader.nalUnitHasKeyframeData = isIdrOrBla;
        reader.lookingForFirstSliceFlag = isIdrOrBla || nalUnitType <= 9;
        if (!hasOutputFormat) {
            vpsBuffer.startNalUnit(nalUnitType);
            spsBuffer.startNalUnit(nalUnitType);
            ppsBuffer.startNalUnit(nalUnitType);
        }
        seiBuffer.startNalUnit(nalUnitType);
        suffixSeiBuffer.startNalUnit(nalUnitType);
    }
}
