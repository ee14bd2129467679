package unnamed

/**
 * The playback state that AudiobookPlaybackController publishes: connected to the service, playing,
 * the speed, the position in the whole book and its duration (seconds). Written from its caller.
 */
data class Loaded(
    @JvmField val isActive: Boolean = false,
    @JvmField val isPlaying: Boolean = false,
    @JvmField val rate: Float = 1f,
    @JvmField val position: Double = 0.0,
    @JvmField val duration: Double = 0.0,
)

/** No fade or load in progress (AudiobookPlaybackController's progress flow). */
object ProgressIdle
