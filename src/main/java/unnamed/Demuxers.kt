/*
 * Defines Demuxer and DemuxerFactory on top of media3's Extractor and ExtractorsFactory, plus one
 * class for each demuxer that DefaultDemuxerFactory builds. Some of these subclass a media3
 * extractor directly; the rest wrap one in ExtractorDemuxer, which forwards every Extractor call
 * to it. ExtractorConfig, TimestampShifter and TsPayloadFactory turn the factory's arguments into
 * the subtitle parser factory, timestamp adjuster and TS payload reader factory that media3's
 * constructors take.
 */
package unnamed

import android.net.Uri
import androidx.media3.common.Format
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.PositionHolder
import androidx.media3.extractor.SniffFailure
import androidx.media3.extractor.amr.AmrExtractor
import androidx.media3.extractor.avi.AviExtractor
import androidx.media3.extractor.avif.AvifExtractor
import androidx.media3.extractor.bmp.BmpExtractor
import androidx.media3.extractor.flac.FlacExtractor
import androidx.media3.extractor.flv.FlvExtractor
import androidx.media3.extractor.heif.HeifExtractor
import androidx.media3.extractor.jpeg.JpegExtractor
import androidx.media3.extractor.mkv.MatroskaExtractor
import androidx.media3.extractor.mp3.Mp3Extractor
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.mp4.Mp4Extractor
import androidx.media3.extractor.ogg.OggExtractor
import androidx.media3.extractor.png.PngExtractor
import androidx.media3.extractor.text.DefaultSubtitleParserFactory
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.ts.Ac3Extractor
import androidx.media3.extractor.ts.Ac4Extractor
import androidx.media3.extractor.ts.AdtsExtractor
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory
import androidx.media3.extractor.ts.PsExtractor
import androidx.media3.extractor.ts.TsExtractor
import androidx.media3.extractor.ts.TsPayloadReader
import androidx.media3.extractor.wav.WavExtractor
import androidx.media3.extractor.webp.WebpExtractor

/*
 * The demuxers that DefaultDemuxerFactory (media3's DefaultExtractorsFactory) builds, under the names it gives them:
 * each is media3 1.8.0's own extractor, extended where media3's class is open and handed on to
 * where it is final.
 */

/** media3's Extractor under the name DefaultDemuxerFactory builds. */
interface Demuxer : Extractor

/** media3's ExtractorsFactory under the names DefaultDemuxerFactory implements: createExtractors hands on to createDemuxers. */
interface DemuxerFactory : ExtractorsFactory {
    fun createDemuxers(): Array<Demuxer>

    fun createDemuxers(uri: Uri, map: Map<*, *>): Array<Demuxer>

    /**
     * Spreads into a new Array<Extractor>, because Kotlin arrays are invariant and an
     * Array<Demuxer> cannot be returned where an Array<Extractor> is expected.
     */
    override fun createExtractors(): Array<Extractor> = arrayOf(*createDemuxers())

    /**
     * The headers map is passed through unchanged; DefaultDemuxerFactory reads only its first
     * Content-Type value.
     */
    override fun createExtractors(uri: Uri, responseHeaders: Map<String, List<String>>): Array<Extractor> =
        arrayOf(*createDemuxers(uri, responseHeaders))
}

/** A Demuxer over one of media3's final extractors: each call is handed on to it. */
open class ExtractorDemuxer(@JvmField val extractor: Extractor) : Demuxer {
    override fun sniff(input: ExtractorInput): Boolean = extractor.sniff(input)

    override fun getSniffFailureDetails(): List<SniffFailure> = extractor.sniffFailureDetails

    override fun init(output: ExtractorOutput) = extractor.init(output)

    override fun read(input: ExtractorInput, seekPosition: PositionHolder): Int = extractor.read(input, seekPosition)

    override fun seek(position: Long, timeUs: Long) = extractor.seek(position, timeUs)

    override fun release() = extractor.release()

    /**
     * Returns the wrapped extractor's own underlying implementation rather than the wrapper, so
     * callers that unwrap reach the media3 extractor.
     */
    override fun getUnderlyingImplementation(): Extractor = extractor.underlyingImplementation
}

/** The subtitle parser factory that DefaultDemuxerFactory hands to its Matroska, MP4, TS and AVI demuxers (media3's DefaultSubtitleParserFactory). */
class ExtractorConfig(@JvmField val kind: Int) : SubtitleParser.Factory by DefaultSubtitleParserFactory()

/** The TS demuxer's timestamp adjuster (media3's TimestampAdjuster), from its first sample time. */
class TimestampShifter(@JvmField val firstSampleTimestampUs: Long) {
    /**
     * Builds a new TimestampAdjuster on each call; DefaultDemuxerFactory always passes 0 as the
     * start.
     */
    fun toAdjuster(): TimestampAdjuster = TimestampAdjuster(firstSampleTimestampUs)
}

/** media3's DefaultTsPayloadReaderFactory with no flags, over the given subtitle formats. */
class TsPayloadFactory(subtitleFormats: List<*>) :
    TsPayloadReader.Factory by DefaultTsPayloadReaderFactory(0, subtitleFormats.map { it as Format })

/**
 * Each class here builds its media3 extractor in its constructor, so every Demuxer instance owns a
 * fresh extractor.
 */
class Ac3Demuxer : ExtractorDemuxer(Ac3Extractor())

class Ac4Demuxer : ExtractorDemuxer(Ac4Extractor())

class AdtsDemuxer : ExtractorDemuxer(AdtsExtractor())

class AmrDemuxer : ExtractorDemuxer(AmrExtractor())

class FlacDemuxer : ExtractorDemuxer(FlacExtractor())

class FlvDemuxer : ExtractorDemuxer(FlvExtractor())

/**
 * Subclasses MatroskaExtractor instead of wrapping it, so the Demuxer is itself the extractor; the
 * fragmented MP4 and Ogg classes below do the same.
 */
class MatroskaDemuxer(config: ExtractorConfig, flags: Int) : MatroskaExtractor(config, flags), Demuxer

class Mp3Demuxer : ExtractorDemuxer(Mp3Extractor())

class FragmentedMp4Demuxer(config: ExtractorConfig, flags: Int) : FragmentedMp4Extractor(config, flags), Demuxer

/**
 * Unlike the fragmented one, plain MP4 is wrapped, with config and flags passed straight through.
 */
class Mp4Demuxer(config: ExtractorConfig, flags: Int) : ExtractorDemuxer(Mp4Extractor(config, flags))

class OggDemuxer : OggExtractor(), Demuxer

class PsDemuxer : ExtractorDemuxer(PsExtractor())

/** media3's TsExtractor in its default single-PMT mode, with the given flags and the default timestamp search. */
class TsDemuxer(flags: Int, config: ExtractorConfig, shifter: TimestampShifter, payloadFactory: TsPayloadFactory) :
    ExtractorDemuxer(TsExtractor(TsExtractor.MODE_SINGLE_PMT, flags, config, shifter.toAdjuster(), payloadFactory, TsExtractor.DEFAULT_TIMESTAMP_SEARCH_BYTES))

class WavDemuxer : ExtractorDemuxer(WavExtractor())

/**
 * flags go straight to JpegExtractor; DefaultDemuxerFactory passes its adtsFlags here.
 */
class JpegDemuxer(flags: Int) : ExtractorDemuxer(JpegExtractor(flags))

/**
 * Both arguments go to AviExtractor in the same order.
 */
class AviDemuxer(flags: Int, config: ExtractorConfig) : ExtractorDemuxer(AviExtractor(flags, config))

/** The single-image demuxers: kind 1 PNG, kind 0 BMP. */
class StillImageDemuxer(kind: Int) : ExtractorDemuxer(if (kind == 1) PngExtractor() else BmpExtractor())

/** The newer image formats: kind 1 WebP, kind 0 AVIF. */
class ModernImageDemuxer(kind: Int) : ExtractorDemuxer(if (kind == 1) WebpExtractor() else AvifExtractor())

/** HEIF; media3 1.8.0's HeifExtractor takes no flags (DefaultDemuxerFactory passes 0). */
class HeifDemuxer(@Suppress("UNUSED_PARAMETER") flags: Int) : ExtractorDemuxer(HeifExtractor())
