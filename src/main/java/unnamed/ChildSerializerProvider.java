package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Builds, on first use, the element serializer that a DTO's lazy childSerializers slot holds.
 * kind 6 is the list of strings (AbsMetadataDto.genres); PLAY_AUDIO_TRACKS and PLAY_CHAPTERS are the
 * lists of AbsPlaySessionResponse.audioTracks and .chapters; RELEASE_ASSETS is Release.assets.
 */
public final class ChildSerializerProvider implements Function0 {
    /**
     * Set well apart from the small kinds such as 6; a new constant must not reuse a number
     * already taken.
     */
    public static final int PLAY_AUDIO_TRACKS = 103;
    public static final int PLAY_CHAPTERS = 104;
    public static final int RELEASE_ASSETS = 105;

    public final int kind;

    public ChildSerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new serializer; the lazy slot holding this provider keeps the first
        // one.
        switch (this.kind) {
            case 6:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case PLAY_AUDIO_TRACKS:
                return new ArrayListSerializer(AudioTrackSerializer.INSTANCE);
            case PLAY_CHAPTERS:
                return new ArrayListSerializer(AbsPlayChapterSerializer.INSTANCE);
            case RELEASE_ASSETS:
                return new ArrayListSerializer(AssetSerializer.INSTANCE);
            default:
                // An unknown kind fails on first use of the slot, not when the provider is built.
                throw new IllegalStateException("No child serializer for kind " + this.kind);
        }
    }
}
