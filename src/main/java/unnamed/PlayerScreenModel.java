/*
 * An immutable value object: every field is final and set once in the constructor, so any change
 * in what the screen shows needs a new instance.
 */
package unnamed;

import java.util.List;

/** What the player screen draws, written from AudiobookPlayerLambda: one snapshot of AudiobookPlayerState, with the chapters' start positions (seconds). */
public final class PlayerScreenModel {
    public final String title;
    public final String author;
    public final String narrator;
    public final String coverUrl;
    public final boolean playing;
    public final float speed;
    /**
     * position and duration are doubles while speed is a float. elapsedText and remainingText
     * arrive already formatted, so nothing here derives them from position or duration.
     */
    public final double position;
    public final double duration;
    public final String chapterTitle;
    /**
     * The constructor stores both lists as passed, with no size or range checks. Callers must keep
     * chapterNames, chapterStarts, currentChapter and totalChapters consistent with each other.
     */
    public final List chapterNames;
    public final List chapterStarts;
    public final boolean hasPrevious;
    public final boolean hasNext;
    public final String elapsedText;
    public final String remainingText;
    public final TimerSetting sleepTimer;
    public final int currentChapter;
    public final int totalChapters;

    /**
     * Parameters follow field order. Several strings and booleans sit next to each other, so a
     * swapped argument still compiles and shows the wrong value.
     */
    public PlayerScreenModel(String title, String author, String narrator, String coverUrl, boolean playing, float speed, double position, double duration, String chapterTitle, List chapterNames, List chapterStarts, boolean hasPrevious, boolean hasNext, String elapsedText, String remainingText, TimerSetting sleepTimer, int currentChapter, int totalChapters) {
        this.title = title;
        this.author = author;
        this.narrator = narrator;
        this.coverUrl = coverUrl;
        this.playing = playing;
        this.speed = speed;
        this.position = position;
        this.duration = duration;
        this.chapterTitle = chapterTitle;
        this.chapterNames = chapterNames;
        this.chapterStarts = chapterStarts;
        this.hasPrevious = hasPrevious;
        this.hasNext = hasNext;
        this.elapsedText = elapsedText;
        this.remainingText = remainingText;
        this.sleepTimer = sleepTimer;
        this.currentChapter = currentChapter;
        this.totalChapters = totalChapters;
    }
}
