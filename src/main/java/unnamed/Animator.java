package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A seekable transition's state as ValueMapper case 3 reads it when its total duration may have
 * changed (the members that Compose's SeekableTransitionState keeps private): the total duration,
 * the snapshot observer that watches it, the block that recalculates it and the running seek
 * timeline. Ending the timeline and seeking to the current fraction are the owner's.
 */
public abstract class Animator {
    /**
     * Once this changes, resetTimeline applies when the running timeline is past it, and
     * startTimeline when no timeline runs.
     */
    public long duration;
    public Listener2 listener;
    public Function0 state;
    public Timeline timeline;

    /** Ends the running timeline (its progress is past the new duration). */
    public abstract void resetTimeline();

    /** Seeks to the current fraction of the new duration when no timeline runs. */
    public abstract void startTimeline();
}
