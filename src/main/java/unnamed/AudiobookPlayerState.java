package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * What the audiobook player screen shows, written from AudiobookPlayerLambda's reads: a message
 * to show over the player (null for none), whether it still loads or cannot play the book, the
 * book, the playing state and the current chapter with its neighbours, the elapsed and remaining
 * times as text, and the sleep timer. Built from MediaPlayerViewModel's PlayerUiState and the
 * book's author, narrator and cover.
 */
public final class AudiobookPlayerState {
    public final String message;
    public final boolean loading;
    public final boolean unplayable;
    public final String title;
    public final String author;
    public final String narrator;
    public final String coverUrl;
    public final boolean playing;
    public final float speed;
    public final double position;
    public final double duration;
    public final String chapterTitle;
    public final List chapterNames;
    public final List<ChapterInfo> chapters;
    public final boolean hasPrevious;
    public final boolean hasNext;
    public final String elapsedText;
    public final String remainingText;
    public final TimerSetting sleepTimer;
    public final int currentChapter;
    public final int totalChapters;

    public AudiobookPlayerState(PlayerUiState state, String author, String narrator, String coverUrl, String message, boolean unplayable) {
        this.message = message;
        this.loading = state.getLoading();
        this.unplayable = unplayable;
        this.title = state.getTitle();
        // A null author or narrator shows as empty text.
        this.author = author == null ? "" : author;
        this.narrator = narrator == null ? "" : narrator;
        this.coverUrl = coverUrl;
        this.playing = state.isPlaying();
        this.speed = state.getSpeed();
        this.position = state.getPosition();
        this.duration = state.getDuration();
        this.chapters = state.getChapters();
        this.currentChapter = state.getChapterIndex();
        this.totalChapters = chapters.size();
        List names = new ArrayList();
        for (ChapterInfo chapter : chapters) {
            names.add(chapter.title);
        }
        this.chapterNames = names;
        // An index outside the list, such as -1, gives an empty title.
        this.chapterTitle = currentChapter >= 0 && currentChapter < totalChapters ? chapters.get(currentChapter).title : "";
        this.hasPrevious = currentChapter > 0;
        // There is no next chapter on the last one: with 5 chapters, index 4 gives false.
        this.hasNext = currentChapter >= 0 && currentChapter < totalChapters - 1;
        this.elapsedText = formatTime(position);
        // Remaining time never goes negative; past the end it shows -0:00.
        this.remainingText = "-" + formatTime(Math.max(0.0, duration - position));
        this.sleepTimer = state.getSleepTimer();
    }

    /** Seconds as h:mm:ss, or m:ss under an hour. */
    static String formatTime(double seconds) {
        // Truncates toward zero, so 59.9 s shows as 0:59.
        long total = (long) seconds;
        long hours = total / 3600;
        long minutes = total % 3600 / 60;
        long secs = total % 60;
        // For example, 3725 s gives 1:02:05 and 125 s gives 2:05; Locale.ROOT keeps the digits
        // ASCII.
        return hours > 0 ? String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, secs) : String.format(Locale.ROOT, "%d:%02d", minutes, secs);
    }
}
