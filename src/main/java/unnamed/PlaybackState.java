/*
 * Immutable snapshot of player state: connection, whether it plays, speed, current source, two
 * positions in seconds, and chapter index and count. The no-argument constructor gives a
 * disconnected, paused state at speed 1, with no source, both positions 0, chapter index -1 and no
 * chapters. equals, hashCode and toString cover the eight constructor values. playing copies
 * isPlaying and is not part of any of the three.
 */
package unnamed;

public final class PlaybackState {
    public final boolean connected;
    public final boolean isPlaying;
    public final float speed;
    public final String currentAudioSrc;
    public final double positionSec;
    public final double positionGlobalSec;
    public final int currentChapterIndex;
    public final int chapterCount;
    /** Whether it plays, under the name ActionReference's play/pause reads. */
    public final boolean playing;

    public PlaybackState() {
        // Chapter index -1 lies outside every valid index 0 to chapterCount - 1, which fits a
        // chapter count of 0.
        this(false, false, 1.0f, null, 0.0, 0.0, -1, 0);
    }

    public PlaybackState(boolean connected, boolean isPlaying, float speed,
            String currentAudioSrc, double positionSec, double positionGlobalSec,
            int currentChapterIndex, int chapterCount) {
        this.connected = connected;
        this.isPlaying = isPlaying;
        // Both fields take the same argument, so they always agree.
        this.playing = isPlaying;
        this.speed = speed;
        this.currentAudioSrc = currentAudioSrc;
        this.positionSec = positionSec;
        this.positionGlobalSec = positionGlobalSec;
        this.currentChapterIndex = currentChapterIndex;
        this.chapterCount = chapterCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaybackState)) return false;

        PlaybackState that = (PlaybackState) other;
        return this.connected == that.connected
                && this.isPlaying == that.isPlaying
                && Float.compare(this.speed, that.speed) == 0
                && Objects2.areEqual(this.currentAudioSrc, that.currentAudioSrc)
                && Double.compare(this.positionSec, that.positionSec) == 0
                && Double.compare(this.positionGlobalSec, that.positionGlobalSec) == 0
                && this.currentChapterIndex == that.currentChapterIndex
                && this.chapterCount == that.chapterCount;
    }

    @Override
    public final int hashCode() {
        // Folds the fields left to right with multiplier 31, in the same order as equals; a null
        // source adds 0 before its multiply.
        int result = HashUtils.mixFloat(HashMixer.mixBoolean(Boolean.hashCode(connected) * 31, isPlaying, 31), speed, 31);
        result = (result + (currentAudioSrc == null ? 0 : currentAudioSrc.hashCode())) * 31;
        result = HashMixer.mixDouble(positionSec, result, 31);
        result = HashMixer.mixDouble(positionGlobalSec, result, 31);
        result = HashUtils.mixInt(currentChapterIndex, result, 31);
        // chapterCount is added last, with no multiply after it.
        return Integer.hashCode(chapterCount) + result;
    }

    @Override
    public final String toString() {
        return "PlaybackState(connected=" + connected
                + ", isPlaying=" + isPlaying
                + ", speed=" + speed
                + ", currentAudioSrc=" + currentAudioSrc
                + ", positionSec=" + positionSec
                + ", positionGlobalSec=" + positionGlobalSec
                + ", currentChapterIndex=" + currentChapterIndex
                + ", chapterCount=" + chapterCount + ")";
    }
}
