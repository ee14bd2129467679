/*
 * Immutable snapshot of the values a player screen draws: titles, playback position and speed,
 * chapter and bookmark marks, navigation flags, the sleep timer, and the skip and rewind
 * intervals. Each primary value is also stored under a second field name, written from the same
 * argument. equals, hashCode and toString cover only the eighteen primary fields, and the second
 * names follow because they always hold the same values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PlayerSurfaceState {
    public final String authToken;
    public final String author;
    public final int rewindIntervalSeconds;
    public final int skipIntervalSeconds;
    public final String title;
    public final String coverUrl;
    public final boolean isPlaying;
    public final float speed;
    public final double positionSec;
    public final double durationSec;
    public final String currentChapterTitle;
    /**
     * Chapter starts, compared as a list, so both order and count matter to equality.
     */
    public final List chapterStartsSec;
    public final ArrayList bookmarkPositionsSec;
    public final boolean canPreviousChapter;
    public final boolean canNextChapter;
    public final String facts;
    public final String description;
    public final SleepTimer sleepTimer;
    // The same values under the names the player screen's parts read (ComposeHelpers).
    public final double position;
    public final double duration;
    public final List chapterMarks;
    public final ArrayList bookmarkMarks;
    public final float playbackSpeed;
    public final String subtitle;
    public final String descriptionHtml;
    public final String chapterTitle;
    public final boolean hasPrevious;
    public final boolean hasNext;

    /**
     * Argument order differs from field order: the third argument becomes coverUrl, and
     * skipIntervalSeconds comes before rewindIntervalSeconds at the end, so a swapped pair of
     * strings or ints still compiles.
     */
    public PlayerSurfaceState(
        String title,
        String author,
        String str,
        String authToken,
        boolean isPlaying,
        float speed,
        double positionSec,
        double durationSec,
        String currentChapterTitle,
        List chapterStartsSec,
        ArrayList bookmarkPositionsSec,
        boolean canPreviousChapter,
        boolean canNextChapter,
        String facts,
        String description,
        SleepTimer sleepTimer,
        int skipIntervalSeconds,
        int rewindIntervalSeconds) {
        // title, author, authToken, chapterStartsSec and sleepTimer must be non-null. coverUrl,
        // currentChapterTitle, facts and description may be null and are null-handled in equals,
        // hashCode and toString. bookmarkPositionsSec is not checked here, but equals and hashCode
        // call its methods directly.
        title.getClass();
        author.getClass();
        authToken.getClass();
        chapterStartsSec.getClass();
        sleepTimer.getClass();
        this.title = title;
        this.author = author;
        this.coverUrl = str;
        this.authToken = authToken;
        this.isPlaying = isPlaying;
        this.speed = speed;
        this.positionSec = positionSec;
        this.durationSec = durationSec;
        this.currentChapterTitle = currentChapterTitle;
        this.chapterStartsSec = chapterStartsSec;
        this.bookmarkPositionsSec = bookmarkPositionsSec;
        this.canPreviousChapter = canPreviousChapter;
        this.canNextChapter = canNextChapter;
        this.facts = facts;
        this.description = description;
        this.sleepTimer = sleepTimer;
        this.skipIntervalSeconds = skipIntervalSeconds;
        this.rewindIntervalSeconds = rewindIntervalSeconds;
        this.position = positionSec;
        this.duration = durationSec;
        this.chapterMarks = chapterStartsSec;
        this.bookmarkMarks = bookmarkPositionsSec;
        this.playbackSpeed = speed;
        this.subtitle = facts;
        this.descriptionHtml = description;
        this.chapterTitle = currentChapterTitle;
        this.hasPrevious = canPreviousChapter;
        this.hasNext = canNextChapter;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerSurfaceState)) {
            return false;
        }
        PlayerSurfaceState data = (PlayerSurfaceState) other;
        if (!Objects2.areEqual(title, data.title)
            || !Objects2.areEqual(author, data.author)
            || !Objects2.areEqual(coverUrl, data.coverUrl)
            || !Objects2.areEqual(authToken, data.authToken)) {
            return false;
        }
        // Float.compare and Double.compare, unlike ==, treat NaN as equal to itself and tell 0.0
        // apart from -0.0, so a snapshot with a NaN position still equals itself.
        return isPlaying == data.isPlaying
            && Float.compare(speed, data.speed) == 0
            && Double.compare(positionSec, data.positionSec) == 0
            && Double.compare(durationSec, data.durationSec) == 0
            && Objects2.areEqual(currentChapterTitle, data.currentChapterTitle)
            && Objects2.areEqual(chapterStartsSec, data.chapterStartsSec)
            && bookmarkPositionsSec.equals(data.bookmarkPositionsSec)
            && canPreviousChapter == data.canPreviousChapter
            && canNextChapter == data.canNextChapter
            && Objects2.areEqual(facts, data.facts)
            && Objects2.areEqual(description, data.description)
            && Objects2.areEqual(sleepTimer, data.sleepTimer)
            && skipIntervalSeconds == data.skipIntervalSeconds
            && rewindIntervalSeconds == data.rewindIntervalSeconds;
    }

    public final int hashCode() {
        // Combines the same eighteen fields that equals compares, so equal snapshots hash equal.
        // Each inline step adds a field's hash, using 0 for null, and multiplies by 31;
        // rewindIntervalSeconds is added last with no multiply.
        int result = MathUtils0.mixText(title.hashCode() * 31, 31, author);
        result = (result + (coverUrl == null ? 0 : coverUrl.hashCode())) * 31;
        result = HashUtils.mixFloat(HashMixer.mixBoolean(MathUtils0.mixText(result, 31, authToken), isPlaying, 31), speed, 31);
        result = HashMixer.mixDouble(positionSec, result, 31);
        result = HashMixer.mixDouble(durationSec, result, 31);
        result = HashMixer.mixList((result + (currentChapterTitle == null ? 0 : currentChapterTitle.hashCode())) * 31, 31, chapterStartsSec);
        result = HashMixer.mixBoolean(HashMixer.mixBoolean((bookmarkPositionsSec.hashCode() + result) * 31, canPreviousChapter, 31), canNextChapter, 31);
        result = (result + (facts == null ? 0 : facts.hashCode())) * 31;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        result = (sleepTimer.hashCode() + result) * 31;
        result = HashUtils.mixInt(skipIntervalSeconds, result, 31);
        return Integer.hashCode(rewindIntervalSeconds) + result;
    }

    public final String toString() {
        // Prints the primary fields under their names; the second field names never appear.
        StringBuilder sb = MathUtils0.startBuilder("PlayerSurfaceState(title=", title, ", author=", author, ", coverUrl=");
        StringBuilders.appendPairs(sb, coverUrl, ", authToken=", authToken, ", isPlaying=");
        sb.append(isPlaying);
        sb.append(", speed=");
        sb.append(speed);
        sb.append(", positionSec=");
        sb.append(positionSec);
        sb.append(", durationSec=");
        sb.append(durationSec);
        sb.append(", currentChapterTitle=");
        sb.append(currentChapterTitle);
        sb.append(", chapterStartsSec=");
        sb.append(chapterStartsSec);
        sb.append(", bookmarkPositionsSec=");
        sb.append(bookmarkPositionsSec);
        sb.append(", canPreviousChapter=");
        sb.append(canPreviousChapter);
        sb.append(", canNextChapter=");
        sb.append(canNextChapter);
        sb.append(", facts=");
        sb.append(facts);
        sb.append(", description=");
        sb.append(description);
        sb.append(", sleepTimer=");
        sb.append(sleepTimer);
        sb.append(", skipIntervalSeconds=");
        sb.append(skipIntervalSeconds);
        sb.append(", rewindIntervalSeconds=");
        sb.append(rewindIntervalSeconds);
        sb.append(")");
        return sb.toString();
    }
}
