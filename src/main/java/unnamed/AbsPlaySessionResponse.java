package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

/**
 * The answer of an Audiobookshelf play request: the session id, the saved position and the total
 * duration (seconds), the audio tracks and the chapters. Every field is optional on decode: a
 * missing id is null, the numbers 0.0 and the lists empty.
 */
public final class AbsPlaySessionResponse {
    /**
     * One slot per field. Only the two lists (indices 3 and 4) need their own serializers; the
     * other slots are null.
     */
    public static final Lazy[] childSerializers;
    public final String id;
    public final double currentTime;
    public final double duration;
    public final List audioTracks;
    public final List chapters;

    static {
        // PUBLICATION lets racing threads each build a list serializer and keeps the first one
        // published; slots 3 and 4 line up with audioTracks and chapters.
        childSerializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChildSerializerProvider(ChildSerializerProvider.PLAY_AUDIO_TRACKS)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChildSerializerProvider(ChildSerializerProvider.PLAY_CHAPTERS))};
    }

    // Bit i of seen means field i was read (in the order of the fields above); unset bits take
    // the defaults.
    public AbsPlaySessionResponse(int seen, String id, double currentTime, double duration, List audioTracks, List chapters) {
        if ((seen & 1) == 0) {
            // id is the only field that defaults to null, so callers must null-check it.
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.currentTime = 0.0;
        } else {
            this.currentTime = currentTime;
        }
        if ((seen & 4) == 0) {
            this.duration = 0.0;
        } else {
            this.duration = duration;
        }
        if ((seen & 8) == 0) {
            // EmptyList.INSTANCE is shared and read-only, so a defaulted list must not be changed
            // in place.
            this.audioTracks = EmptyList.INSTANCE;
        } else {
            this.audioTracks = audioTracks;
        }
        if ((seen & 16) == 0) {
            this.chapters = EmptyList.INSTANCE;
        } else {
            this.chapters = chapters;
        }
    }
}
