package unnamed;

import java.util.Collections;

/**
 * Reads an H.265 elementary stream from MPEG-TS. It writes every byte to the track output, splits
 * the data at start codes into NAL units, cuts samples at access unit boundaries and outputs the
 * format once VPS, SPS and PPS have all been seen. createTracks must run before consume, since
 * output and sampleReader are set there.
 */
public final class TsH265Reader implements ElementaryStreamReader {
    public final TsSectionOwner tsSectionOwner;
    /**
     * Start-code prefix flags are kept between consume calls, so a start code split across two PES
     * payloads is still found. reset clears them.
     */
    public final boolean[] startCodeState;
    public final NalUnitBuffer vpsBuffer;
    public final NalUnitBuffer spsBuffer;
    public final NalUnitBuffer ppsBuffer;
    public final NalUnitBuffer seiBuffer;
    public final NalUnitBuffer suffixSeiBuffer;
    public final ParsableByteArray pesScratch;
    public TrackOutput output;
    public String trackName;
    public long pendingPts;
    public H265SampleReader sampleReader;
    public boolean hasOutputFormat;
    public long totalBytes;

    public TsH265Reader(TsSectionOwner tsSectionOwner) {
        this.tsSectionOwner = tsSectionOwner;
        this.startCodeState = new boolean[3];
        // H.265 NAL unit types: 32 VPS, 33 SPS, 34 PPS, 39 prefix SEI, 40 suffix SEI.
        this.vpsBuffer = new NalUnitBuffer(32);
        this.spsBuffer = new NalUnitBuffer(33);
        this.ppsBuffer = new NalUnitBuffer(34);
        this.seiBuffer = new NalUnitBuffer(39);
        this.suffixSeiBuffer = new NalUnitBuffer(40);
        // Long.MIN_VALUE + 1 marks that no PTS has been set yet. reset restores it and
        // setPendingPts replaces it.
        this.pendingPts = -9223372036854775807L;
        this.pesScratch = new ParsableByteArray();
    }

    /**
     * Each call writes the whole payload to the output, then walks it for start codes. Bytes of an
     * unfinished NAL unit go to appendData and are completed by a later call.
     */
    @Override
    public final void consume(ParsableByteArray pes) {
        output.getClass();
        String str = MathUtils.deviceInfo;
        while (pes.bytesLeft() > 0) {
            // These are read before sampleData so the scan covers the same bytes that were written
            // out.
            int position = pes.position;
            int limit = pes.limit;
            byte[] data = pes.data;
            // totalBytes counts every byte handed to the output and is the base for absolute NAL
            // offsets.
            totalBytes += pes.bytesLeft();
            output.sampleData(pes.bytesLeft(), pes);
            while (position < limit) {
                int findNalUnit = FutureUtils.findNalUnit(data, position, limit, startCodeState);
                if (findNalUnit == limit) {
                    appendData(position, data, limit);
                    return;
                }
                // The NAL unit type is bits 1 to 6 of the first header byte after the three-byte
                // start code.
                int nalUnitType = (data[findNalUnit + 3] & 0x7E) >> 1;
                int offset = findNalUnit - position;
                int startCodeLen = 3;
                // A zero before 00 00 01 makes a four-byte start code. That zero belongs to the
                // new NAL unit, not the previous one.
                if (findNalUnit > 0 && data[findNalUnit - 1] == 0) {
                    findNalUnit--;
                    offset = findNalUnit - position;
                    startCodeLen = 4;
                }
                if (offset > 0) {
                    appendData(position, data, findNalUnit);
                }
                int remaining = limit - findNalUnit;
                long offsetFromStart = totalBytes - remaining;
                // offsetFromStart is the absolute offset of the new start code: with totalBytes
                // 1000 and 50 bytes from it to limit, it is 950. A negative offset means the start
                // code began in bytes already appended, and that count is passed on as
                // preAppendBytes.
                outputSample(remaining, offset < 0 ? -offset : 0, offsetFromStart, pendingPts);
                // The previous NAL unit must be ended before the new one starts, because
                // parseNalUnit overwrites the reader's per-NAL state.
                parseNalUnit(remaining, nalUnitType, offsetFromStart, pendingPts);
                // Resume after the start code, so the next appendData begins at the NAL header.
                position = findNalUnit + startCodeLen;
            }
        }
    }

    /**
     * Ends the current NAL unit. It closes a sample if an access unit boundary was reached,
     * completes the parameter set and SEI buffers, and outputs the format once.
     */
    public final void outputSample(
            int offset, int preAppendBytes, long nalUnitOffset, long pts) {
        TimestampTracker timestampTracker = tsSectionOwner.timestampTracker;
        H265SampleReader reader = sampleReader;
        // A slice that follows prefix NAL units belongs to the sample they opened, so only its
        // keyframe flag is taken.
        if (reader.readingPrefix && reader.isFirstSlice) {
            reader.sampleIsKeyframe = reader.nalUnitHasKeyframeData;
            reader.readingPrefix = false;
        } else if (reader.isFirstPrefixNalUnit || reader.isFirstSlice) {
            if (hasOutputFormat && reader.readingSample) {
                // This is the distance from the ended NAL unit's start to the end of data already
                // written. Ended NAL at 900, new start code at 950, 50 bytes written after it: 50
                // + 50 = 100.
                int nalUnitDataOffset = offset + (int) (nalUnitOffset - reader.nalUnitPosition);
                reader.outputSample(nalUnitDataOffset);
            }
            reader.samplePosition = reader.nalUnitPosition;
            reader.sampleTimeUs = reader.nalUnitTimeUs;
            reader.sampleIsKeyframe = reader.nalUnitHasKeyframeData;
            reader.readingSample = true;
        }
        // Parameter sets are only collected until the format has been output.
        if (!hasOutputFormat) {
            NalUnitBuffer vpsBuffer = this.vpsBuffer;
            vpsBuffer.endNalUnit(preAppendBytes);
            NalUnitBuffer spsBuffer = this.spsBuffer;
            spsBuffer.endNalUnit(preAppendBytes);
            NalUnitBuffer ppsBuffer = this.ppsBuffer;
            ppsBuffer.endNalUnit(preAppendBytes);
            // The format needs all three. Until then the buffers keep collecting.
            if (vpsBuffer.isCompleted && spsBuffer.isCompleted && ppsBuffer.isCompleted) {
                String trackName = this.trackName;
                int vpsLen = vpsBuffer.nalLength;
                int spsLen = spsBuffer.nalLength;
                int ppsLen = ppsBuffer.nalLength;
                // Initialization data is VPS, SPS and PPS back to back, in that order.
                byte[] csdBytes = new byte[vpsLen + spsLen + ppsLen];
                System.arraycopy((byte[]) vpsBuffer.nalData, 0, csdBytes, 0, vpsLen);
                System.arraycopy((byte[]) spsBuffer.nalData, 0, csdBytes, vpsLen, spsLen);
                System.arraycopy((byte[]) ppsBuffer.nalData, 0, csdBytes, vpsLen + spsLen, ppsLen);
                SpsData spsData = FutureUtils.parseH265SpsNalUnit((byte[]) spsBuffer.nalData, 3, spsBuffer.nalLength, null);
                VuiParameters vui = spsData.profileTierLevel;
                String codecs = vui != null
                        ? CodecSpecificDataUtil.buildHevcCodecString(
                        vui.generalProfileSpace, vui.generalTierFlag, vui.generalProfileIdc,
                        vui.generalProfileCompatibilityFlags, vui.constraintBytes, vui.generalLevelIdc)
                        : null;
                FormatBuilder builder = new FormatBuilder();
                builder.id = trackName;
                builder.containerMimeType = MimeTypes.normalizeMimeType("video/mp2t");
                builder.sampleMimeType = MimeTypes.normalizeMimeType("video/hevc");
                builder.codecs = codecs;
                builder.width = spsData.width;
                builder.height = spsData.height;
                builder.decodedWidth = spsData.decodedWidth;
                builder.decodedHeight = spsData.decodedHeight;
                int colorSpace = spsData.colorSpace;
                int colorRange = spsData.colorRange;
                int colorTransfer = spsData.colorTransfer;
                int lumaBitDepthMinus8 = spsData.bitDepthLumaMinus8;
                int chromaBitDepthMinus8 = spsData.bitDepthChromaMinus8;
                // The SPS stores bit depths minus 8, so a stored 0 means 8 bits.
                builder.colorInfo = new ColorInfo(colorSpace, colorRange, colorTransfer, null, lumaBitDepthMinus8 + 8, chromaBitDepthMinus8 + 8);
                builder.pixelWidthHeightRatio = spsData.pixelWidthHeightRatio;
                builder.maxNumReorderSamples = spsData.maxNumReorderPics;
                int maxSubLayersMinus1 = spsData.maxSubLayersMinus1;
                // This is stored minus one in the SPS, so 0 means one sub-layer.
                builder.maxSubLayers = maxSubLayersMinus1 + 1;
                builder.initializationData = Collections.singletonList(csdBytes);
                Format format = new Format(builder);
                TrackOutput output = this.output;
                output.format(format);
                // The reorder depth must be known, because it sets the timestamp tracker's size.
                ReadaloudUtils.checkState(
                        format.maxNumReorderSamples != -1);
                timestampTracker.setMaxSize(format.maxNumReorderSamples);
                this.hasOutputFormat = true;
            }
        }
        // Prefix and suffix SEI payloads both go to the timestamp tracker with the pending PTS.
        // scratch is reset for each, so one array serves both.
        NalUnitBuffer seiBuffer1 = this.seiBuffer;
        boolean containsSei = seiBuffer1.endNalUnit(preAppendBytes);
        ParsableByteArray scratch = this.pesScratch;
        if (containsSei) {
            int unescapedLen = FutureUtils.unescapeStream((byte[]) seiBuffer1.nalData, seiBuffer1.nalLength);
            scratch.reset((byte[]) seiBuffer1.nalData, unescapedLen);
            scratch.skipBytes(5);
            timestampTracker.add(pts, scratch);
        }
        NalUnitBuffer suffixSeiBuffer1 = this.suffixSeiBuffer;
        if (suffixSeiBuffer1.endNalUnit(preAppendBytes)) {
            int unescapedLen2 = FutureUtils.unescapeStream((byte[]) suffixSeiBuffer1.nalData, suffixSeiBuffer1.nalLength);
            scratch.reset((byte[]) suffixSeiBuffer1.nalData, unescapedLen2);
            scratch.skipBytes(5);
            timestampTracker.add(pts, scratch);
        }
    }

    /**
     * Returns to the state before any data: byte count, PTS, start-code flags, NAL buffers and
     * queued timestamps. sampleReader is null until createTracks, hence the check.
     */
    @Override
    public final void reset() {
        totalBytes = 0L;
        pendingPts = -9223372036854775807L;
        FutureUtils.clearPrefixFlags(startCodeState);
        vpsBuffer.reset();
        spsBuffer.reset();
        ppsBuffer.reset();
        seiBuffer.reset();
        suffixSeiBuffer.reset();
        TimestampTracker timestampTracker = tsSectionOwner.timestampTracker;
        timestampTracker.flushDownTo(0);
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
    public final void onDiscontinuity(boolean exposeDiscontinuity) {
        output.getClass();
        String str = MathUtils.deviceInfo;
        // Ends the current NAL unit at the end of written data, then starts one of type 48, which
        // is unspecified in H.265. Being 32 or above and not 40, it flushes a pending sample, and
        // it opens no prefix, keyframe or slice.
        if (exposeDiscontinuity) {
            TimestampTracker timestampTracker = tsSectionOwner.timestampTracker;
            timestampTracker.flushDownTo(0);
            outputSample(0, 0, totalBytes, pendingPts);
            parseNalUnit(0, 48, totalBytes, pendingPts);
        }
    }

    @Override
    public final void setPendingPts(int flags, long pendingPts) {
        this.pendingPts = pendingPts;
    }

    @Override
    public final void createTracks(ExtractorOutput createTracksExtractorOutput, TrackIdGenerator createTracksTrackIdGenerator) {
        // generateNewId must come first, since formatId and trackId are only read after it.
        createTracksTrackIdGenerator.generateNewId();
        createTracksTrackIdGenerator.maybeThrowUninitializedError();
        trackName = createTracksTrackIdGenerator.formatId;
        createTracksTrackIdGenerator.maybeThrowUninitializedError();
        TrackOutput trackOutput = createTracksExtractorOutput.track(createTracksTrackIdGenerator.trackId, 2);
        output = trackOutput;
        // The sample reader writes to the same track output.
        sampleReader = new H265SampleReader(trackOutput);
        tsSectionOwner.createTracks(createTracksExtractorOutput, createTracksTrackIdGenerator);
    }

    /**
     * Feeds bytes from position up to limit of the current NAL unit to the reader and buffers.
     */
    public final void appendData(int position, byte[] data, int limit) {
        H265SampleReader reader = this.sampleReader;
        // first_slice_segment_in_pic_flag is the top bit of the first byte after the two-byte NAL
        // unit header. nalUnitBytesRead counts header bytes seen in earlier chunks; with one seen,
        // the flag is at position + 1.
        if (reader.lookingForFirstSliceFlag) {
            int headerOffset = reader.nalUnitBytesRead;
            int remainingHeaderBytes = 2 - headerOffset;
            int nalUnitContentIndex = position + remainingHeaderBytes;
            if (nalUnitContentIndex < limit) {
                boolean firstSliceFlag = (data[nalUnitContentIndex] & 128) != 0;
                reader.isFirstSlice = firstSliceFlag;
                reader.lookingForFirstSliceFlag = false;
            } else {
                // The flag is not in this chunk, so remember how many header bytes it held.
                int bytesAdded = limit - position;
                reader.nalUnitBytesRead = headerOffset + bytesAdded;
            }
        }
        if (!hasOutputFormat) {
            NalUnitBuffer vpsBuffer = this.vpsBuffer;
            vpsBuffer.appendToNalUnit(position, data, limit);
            NalUnitBuffer spsBuffer = this.spsBuffer;
            spsBuffer.appendToNalUnit(position, data, limit);
            NalUnitBuffer ppsBuffer = this.ppsBuffer;
            ppsBuffer.appendToNalUnit(position, data, limit);
        }
        NalUnitBuffer seiBuffer = this.seiBuffer;
        seiBuffer.appendToNalUnit(position, data, limit);
        NalUnitBuffer suffixSeiBuffer = this.suffixSeiBuffer;
        suffixSeiBuffer.appendToNalUnit(position, data, limit);
    }

    /**
     * Starts a NAL unit: it records the unit's position and PTS, decides whether it ends the
     * current sample, and opens the buffers for its type.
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
        // Any non-VCL type except suffix SEI ends a sample being read, unless prefix NAL units
        // already began the next one.
        if (nalUnitType >= 32 && nalUnitType != 40) {
            // This loop body runs at most once.
            while (true) {
                if (!reader.readingSample) {
                    break;
                }
                if (reader.readingPrefix) {
                    break;
                }
                if (hasOutputFormat) {
                    reader.outputSample(trailingNalUnitLength);
                }
                reader.readingSample = false;
            }
            // VPS, SPS, PPS, access unit delimiter (35) and prefix SEI open a prefix. Only the
            // first in a run is marked as the start of a new sample.
            boolean isFirstVclNal = (32 <= nalUnitType && nalUnitType <= 35) || nalUnitType == 39;
            if (isFirstVclNal) {
                reader.isFirstPrefixNalUnit = !reader.readingPrefix;
                reader.readingPrefix = true;
            }
        }
        // Types 16 to 21 are the IRAP pictures and are treated as keyframes.
        boolean isIdrOrBla = nalUnitType >= 16 && nalUnitType <= 21;
        reader.nalUnitHasKeyframeData = isIdrOrBla;
        // Types 0 to 9 and 16 to 21 are slices whose first-slice flag appendData reads.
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
