/*
 * Mutable holder whose public fields start unset until a caller fills them.
 */
package unnamed;

/**
 * Stand-in: media3's LoadingInfo.Builder under the name that SpacingValues (the copy of LoadingInfo)
 * is built from; its three values are private in media3: the playback position in microseconds,
 * the playback speed and the last rebuffer's realtime in milliseconds.
 */
public final class LoadingInfoBuilder {
    public long a = androidx.media3.common.C.TIME_UNSET;
    /**
     * The most negative float marks the speed as not yet set.
     */
    public float b = -Float.MAX_VALUE;
    public long c = androidx.media3.common.C.TIME_UNSET;
}
