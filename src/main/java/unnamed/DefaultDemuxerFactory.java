/*
 * Builds a fresh list of demuxers on every call, in the order a caller should try them on a
 * stream. createDemuxers(uri, map) turns the first Content-Type value into a demuxer type number
 * through two switches. It then collects types in three steps: that header type, the type
 * LibraryStatics.fileTypeOf gives for the uri, and every other entry of DEFAULT_EXTRACTOR_ORDER.
 * appendExtractor turns each type number into zero, one or two demuxer objects, reading
 * defaultFlags, mp4Flags, adtsFlags, amrFlags, sharedConfig and cueParserFactory at that moment.
 * Those fields are public and read at build time, so changing them affects only later calls.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds new demuxers on each call, ordered by the Content-Type header, then the type LibraryStatics gives
 * for the uri, then the rest of DEFAULT_EXTRACTOR_ORDER.
 */
public final class DefaultDemuxerFactory implements DemuxerFactory {
    /**
     * Each type appears once, and type 13 is absent. Together with the skips in createDemuxers, a
     * type is added at most once per call.
     */
    public static final int[] DEFAULT_EXTRACTOR_ORDER = {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14, 17, 18, 19, 20, 21};
    /**
     * Both factories may return null, and appendExtractor handles that at each use.
     */
    public static final DelegateHolder2 optionalFactory = new DelegateHolder2(new SharedLambda(18));
    /**
     * Static, so every factory instance shares both holders. fallbackFactory is asked for a
     * demuxer each time type 15 is appended, and optionalFactory each time type 4 is.
     */
    public static final DelegateHolder2 fallbackFactory = new DelegateHolder2(new SharedLambda(19));
    /**
     * Null until appendExtractor first builds a TS demuxer and sets it to
     * ImmutableArrayList.EMPTY. Every later TsPayloadFactory receives this same list as its
     * subtitle formats.
     */
    public ImmutableArrayList cueParserFactory;
    /**
     * Read only when type 14 is appended; nothing in this class writes it.
     */
    public int adtsFlags;
    /**
     * Read only when type 20 is appended; nothing in this class writes it.
     */
    public int amrFlags;
    /**
     * One config object is passed to every Matroska, MP4, TS and AVI demuxer built here.
     */
    public ExtractorConfig sharedConfig = new ExtractorConfig(27);
    /**
     * When false, each flag-taking demuxer gets an extra bit. See appendExtractor.
     */
    public boolean defaultFlags = true;
    /**
     * Bit 1 and bit 2 each switch on MP4 flag bits. The default 3 sets both.
     */
    public int mp4Flags = 3;

    /**
     * Both overloads are synchronized, so two builds on the same factory never interleave.
     */
    @Override // unnamed.DemuxerFactory
    public synchronized Demuxer[] createDemuxers() {
        // With an empty uri and no headers, only the uri step and the fixed order apply.
        return createDemuxers(Uri.EMPTY, new HashMap());
    }

    /**
     * The result's length does not depend on the uri or headers. The fixed order's 21 entries
     * yield 21 demuxers, because type 8 adds two and type 13 none, or 20 when fallbackFactory
     * returns null for type 15. A header or uri type is only moved to the front and skipped later,
     * so the count never changes. Example: header video/x-matroska with uri type 8 gives Matroska,
     * fragmented MP4 and plain MP4, then types 5, 4, 12, 3, 10 and onward.
     */
    @Override // unnamed.DemuxerFactory
    public synchronized Demuxer[] createDemuxers(Uri uri, Map map) {
        String contentType;
        List<String> list;
        int i;
        int[] order = DEFAULT_EXTRACTOR_ORDER;
        // A capacity of 21 fits the usual result without growing.
        ArrayList extractors = new ArrayList(order.length);
        // Stays -1 when there is no Content-Type value or the normalized string is none of the 32
        // listed. The later steps compare against it so that no type is added twice.
        int preferredType = -1;
        // Only the first value under the exact key "Content-Type" counts. A missing or empty list
        // means no preferred type.
        if ((list = (List) map.get("Content-Type")) != null && !list.isEmpty()) {
            contentType = list.get(0);
        } else {
            contentType = null;
        }
        if (contentType != null) {
            // Matching uses normalize's result, not the raw header, so any header text that
            // normalize turns into one of the listed strings is matched too.
            String str = MimeTypeUtils.normalize(contentType);
            // getClass throws if normalize returned null.
            str.getClass();
            // The hash picks a case and equals rules out collisions. Any other string gives -1.
            switch (str.hashCode()) {
                // i is only an index from 0 to 31 in case order, and the second switch turns it
                // into a demuxer type.
                case -2123537834:
                    if (str.equals("audio/eac3-joc")) {
                        i = 0;
                        break;
                    }
                    i = -1;
                    break;
                case -1662384011:
                    if (str.equals("video/mp2p")) {
                        i = 1;
                        break;
                    }
                    i = -1;
                    break;
                case -1662384007:
                    if (str.equals("video/mp2t")) {
                        i = 2;
                        break;
                    }
                    i = -1;
                    break;
                case -1662095187:
                    if (str.equals("video/webm")) {
                        i = 3;
                        break;
                    }
                    i = -1;
                    break;
                case -1606874997:
                    if (str.equals("audio/amr-wb")) {
                        i = 4;
                        break;
                    }
                    i = -1;
                    break;
                case -1487656890:
                    if (str.equals("image/avif")) {
                        i = 5;
                        break;
                    }
                    i = -1;
                    break;
                case -1487464693:
                    if (str.equals("image/heic")) {
                        i = 6;
                        break;
                    }
                    i = -1;
                    break;
                case -1487464690:
                    if (str.equals("image/heif")) {
                        i = 7;
                        break;
                    }
                    i = -1;
                    break;
                case -1487394660:
                    if (str.equals("image/jpeg")) {
                        i = 8;
                        break;
                    }
                    i = -1;
                    break;
                case -1487018032:
                    if (str.equals("image/webp")) {
                        i = 9;
                        break;
                    }
                    i = -1;
                    break;
                case -1248337486:
                    if (str.equals("application/mp4")) {
                        i = 10;
                        break;
                    }
                    i = -1;
                    break;
                case -1079884372:
                    if (str.equals("video/x-msvideo")) {
                        i = 11;
                        break;
                    }
                    i = -1;
                    break;
                case -1004728940:
                    if (str.equals("text/vtt")) {
                        i = 12;
                        break;
                    }
                    i = -1;
                    break;
                case -879272239:
                    if (str.equals("image/bmp")) {
                        i = 13;
                        break;
                    }
                    i = -1;
                    break;
                case -879258763:
                    if (str.equals("image/png")) {
                        i = 14;
                        break;
                    }
                    i = -1;
                    break;
                case -387023398:
                    if (str.equals("audio/x-matroska")) {
                        i = 15;
                        break;
                    }
                    i = -1;
                    break;
                case -43467528:
                    if (str.equals("application/webm")) {
                        i = 16;
                        break;
                    }
                    i = -1;
                    break;
                case 13915911:
                    if (str.equals("video/x-flv")) {
                        i = 17;
                        break;
                    }
                    i = -1;
                    break;
                case 187078296:
                    if (str.equals("audio/ac3")) {
                        i = 18;
                        break;
                    }
                    i = -1;
                    break;
                case 187078297:
                    if (str.equals("audio/ac4")) {
                        i = 19;
                        break;
                    }
                    i = -1;
                    break;
                case 187078669:
                    if (str.equals("audio/amr")) {
                        i = 20;
                        break;
                    }
                    i = -1;
                    break;
                case 187090232:
                    if (str.equals("audio/mp4")) {
                        i = 21;
                        break;
                    }
                    i = -1;
                    break;
                case 187091926:
                    if (str.equals("audio/ogg")) {
                        i = 22;
                        break;
                    }
                    i = -1;
                    break;
                case 187099443:
                    if (str.equals("audio/wav")) {
                        i = 23;
                        break;
                    }
                    i = -1;
                    break;
                case 1331848029:
                    if (str.equals("video/mp4")) {
                        i = 24;
                        break;
                    }
                    i = -1;
                    break;
                case 1503095341:
                    if (str.equals("audio/3gpp")) {
                        i = 25;
                        break;
                    }
                    i = -1;
                    break;
                case 1504578661:
                    if (str.equals("audio/eac3")) {
                        i = 26;
                        break;
                    }
                    i = -1;
                    break;
                case 1504619009:
                    if (str.equals("audio/flac")) {
                        i = 27;
                        break;
                    }
                    i = -1;
                    break;
                case 1504824762:
                    if (str.equals("audio/midi")) {
                        i = 28;
                        break;
                    }
                    i = -1;
                    break;
                case 1504831518:
                    if (str.equals("audio/mpeg")) {
                        i = 29;
                        break;
                    }
                    i = -1;
                    break;
                case 1505118770:
                    if (str.equals("audio/webm")) {
                        i = 30;
                        break;
                    }
                    i = -1;
                    break;
                case 2039520277:
                    if (str.equals("video/x-matroska")) {
                        i = 31;
                        break;
                    }
                    i = -1;
                    break;
                default:
                    i = -1;
                    break;
            }
            // Several MIME types share one demuxer type, e.g. audio/ac3, audio/eac3 and
            // audio/eac3-joc all give 0. An unmatched string (-1) leaves preferredType at -1.
            switch (i) {
                case 0:
                case 18:
                case 26:
                    preferredType = 0;
                    break;
                // video/mp2p leads to type 10, a PsDemuxer, and video/mp2t (case 2) leads to 11, a
                // TsDemuxer.
                case 1:
                    preferredType = 10;
                    break;
                case 2:
                    preferredType = 11;
                    break;
                // The WebM and Matroska strings all lead to type 6, so each puts a MatroskaDemuxer
                // first.
                case 3:
                case 15:
                case 16:
                case 30:
                case 31:
                    preferredType = 6;
                    break;
                // audio/amr-wb, audio/amr and audio/3gpp lead to type 3, an AmrDemuxer.
                case 4:
                case 20:
                case 25:
                    preferredType = 3;
                    break;
                // image/avif leads to 21, ModernImageDemuxer(0), and image/webp (case 9) leads to
                // 18, ModernImageDemuxer(1).
                case 5:
                    preferredType = 21;
                    break;
                // image/heic and image/heif share type 20, a HeifDemuxer.
                case 6:
                case 7:
                    preferredType = 20;
                    break;
                case 8:
                    preferredType = 14;
                    break;
                case 9:
                    preferredType = 18;
                    break;
                // application/mp4, audio/mp4 and video/mp4 lead to type 8, so both MP4 demuxers go
                // first, fragmented before plain.
                case 10:
                case 21:
                case 24:
                    preferredType = 8;
                    break;
                case 11:
                    preferredType = 16;
                    break;
                // A text/vtt header therefore yields the same list as no header at all: 13 adds
                // nothing at the front and is absent from the fixed order.
                case 12:
                    preferredType = 13;
                    break;
                // image/bmp leads to 19, StillImageDemuxer(0), and image/png (case 14) leads to
                // 17, StillImageDemuxer(1).
                case 13:
                    preferredType = 19;
                    break;
                case 14:
                    preferredType = 17;
                    break;
                // video/x-flv leads to 5, an FlvDemuxer, which is also first in the fixed order.
                case 17:
                    preferredType = 5;
                    break;
                case 19:
                    preferredType = 1;
                    break;
                case 22:
                    preferredType = 9;
                    break;
                case 23:
                    preferredType = 12;
                    break;
                // audio/flac leads to 4, which may add the optionalFactory result in place of a
                // FlacDemuxer.
                case 27:
                    preferredType = 4;
                    break;
                case 28:
                    preferredType = 15;
                    break;
                // audio/mpeg leads to 7, an Mp3Demuxer.
                case 29:
                    preferredType = 7;
                    break;
            }
            // The header type goes first so it is tried before all others. text/vtt maps to 13,
            // which adds nothing.
            if (preferredType != -1) {
                appendExtractor(preferredType, extractors);
            }
        } else {
            preferredType = -1;
        }
        // fileTypeOf's result is used as it is: -1 skips the uri step, and a value that
        // appendExtractor does not know adds nothing.
        int uriType = LibraryStatics.fileTypeOf(uri);
        // The uri type comes second and is skipped when it equals the header type.
        if (uriType != -1 && uriType != preferredType) {
            appendExtractor(uriType, extractors);
        }
        // Every type not already handled is appended in DEFAULT_EXTRACTOR_ORDER's sequence, so
        // editing that array changes the fallback order for all calls.
        for (int index = 0; index < order.length; index++) {
            int type = order[index];
            // Skipping the two types already added keeps any type from appearing twice.
            if (type != preferredType && type != uriType) {
                appendExtractor(type, extractors);
            }
        }
        // toArray with a zero-length array returns a new Demuxer[] sized to the list, so each
        // caller gets its own array.
        return (Demuxer[]) extractors.toArray(new Demuxer[0]);
    }

    /**
     * Adds no, one or two demuxers. Type 8 adds two. Type 13, unknown types and a null
     * fallbackFactory result add none.
     */
    public final void appendExtractor(int type, ArrayList extractors) {
        // Used only by the type-4 case.
        Object[] objArr;
        switch (type) {
            case 0:
                // Except for the factory results in types 4 and 15, every case builds new demuxer
                // objects, so no two lists share one. sharedConfig and cueParserFactory are the
                // parts they do share.
                extractors.add(new Ac3Demuxer());
                return;
            case 1:
                extractors.add(new Ac4Demuxer());
                return;
            case 2:
                extractors.add(new AdtsDemuxer());
                return;
            case 3:
                extractors.add(new AmrDemuxer());
                return;
            case 4:
                // Uses the optionalFactory instance when there is one, otherwise a FlacDemuxer.
                DelegateHolder2 holder2 = optionalFactory;
                // optionalFactory receives a single argument, 0, on every call.
                objArr = new Object[]{0};
                Demuxer optionalDemuxer = (Demuxer) holder2.instantiate(objArr);
                if (optionalDemuxer != null) {
                    extractors.add(optionalDemuxer);
                    return;
                } else {
                    extractors.add(new FlacDemuxer());
                    return;
                }
            case 5:
                extractors.add(new FlvDemuxer());
                return;
            case 6:
                Object obj = MatroskaDemuxer.FACTORY;
                // The Matroska flag is 2 only when defaultFlags is false.
                extractors.add(new MatroskaDemuxer(this.sharedConfig, this.defaultFlags ? 0 : 2));
                return;
            case 7:
                extractors.add(new Mp3Demuxer());
                return;
            case 8:
                obj = FragmentedMp4Demuxer.FACTORY;
                // Fragmented and plain MP4 are both added. For fragmented, defaultFlags false sets
                // 32, mp4Flags bit 1 sets 64 and bit 2 sets 128. For plain, bit 1 sets 32, bit 2
                // sets 128 and defaultFlags false sets 16. With mp4Flags 3 and defaultFlags true,
                // fragmented gets 192 and plain 160.
                extractors.add(new FragmentedMp4Demuxer(this.sharedConfig, (this.defaultFlags ? 0 : 32) | ((this.mp4Flags & 1) != 0 ? 64 : 0) | ((this.mp4Flags & 2) != 0 ? 128 : 0)));
                // With defaultFlags false and mp4Flags 0, fragmented gets 32 and plain gets 16.
                // Both receive the same sharedConfig object.
                extractors.add(new Mp4Demuxer(this.sharedConfig, ((this.mp4Flags & 1) != 0 ? 32 : 0) | ((this.mp4Flags & 2) != 0 ? 128 : 0) | (!this.defaultFlags ? 16 : 0)));
                return;
            case 9:
                extractors.add(new OggDemuxer());
                return;
            case 10:
                extractors.add(new PsDemuxer());
                return;
            case 11:
                // Filled once with the empty list, then reused by every later TS demuxer from this
                // factory.
                if (this.cueParserFactory == null) {
                    IndexedIterator itemsBuilder = ImmutableSequence.EMPTY_ITERATOR;
                    this.cueParserFactory = ImmutableArrayList.EMPTY;
                }
                // Each TS demuxer gets its own TimestampShifter starting at 0. The first argument
                // is 1 only when defaultFlags is false.
                extractors.add(new TsDemuxer(!this.defaultFlags ? 1 : 0, this.sharedConfig, new TimestampShifter(0L), new TsPayloadFactory(this.cueParserFactory)));
                return;
            case 12:
                extractors.add(new WavDemuxer());
                return;
            case 13:
            default:
                return;
            case 14:
                // Receives adtsFlags, which is 0 unless set elsewhere.
                extractors.add(new JpegDemuxer(this.adtsFlags));
                return;
            case 15:
                // Adds only what fallbackFactory returns, and nothing on null.
                Demuxer fallbackDemuxer = (Demuxer) fallbackFactory.instantiate();
                if (fallbackDemuxer != null) {
                    extractors.add(fallbackDemuxer);
                    return;
                }
                return;
            case 16:
                // AVI takes 1 only when defaultFlags is false, the same rule as the TS demuxer's
                // first argument.
                extractors.add(new AviDemuxer(!this.defaultFlags ? 1 : 0, this.sharedConfig));
                return;
            case 17:
                // Types 17 and 19 both build StillImageDemuxer, told apart by kind 1 and 0. Types
                // 18 and 21 do the same with ModernImageDemuxer.
                extractors.add(new StillImageDemuxer(1));
                return;
            case 18:
                extractors.add(new ModernImageDemuxer(1));
                return;
            case 19:
                extractors.add(new StillImageDemuxer(0));
                return;
            case 20:
                // Receives amrFlags, which is 0 unless set elsewhere.
                extractors.add(new HeifDemuxer(this.amrFlags));
                return;
            case 21:
                extractors.add(new ModernImageDemuxer(0));
                return;
        }
    }
}
