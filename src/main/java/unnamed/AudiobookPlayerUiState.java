/*
 * Immutable snapshot of an audiobook player screen: load status, book text fields, playback flag,
 * speed and position, chapter navigation, bookmarks, a sleep timer, and skip and rewind step
 * sizes. The no-argument constructor gives the starting state. The static copy derives each new
 * snapshot, taking every field either from an existing state or from its argument as a bit mask
 * selects. equals, hashCode and toString each cover all 25 fields in declaration order, so a new
 * field must be added to all three and to copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class AudiobookPlayerUiState {
   public final boolean loading;
   public final boolean failed;
   public final String title;
   public final String author;
   public final String coverUrl;
   /**
    * copy rejects a null authToken, as it does a null title, author, chapterStartsSec, chapters,
    * bookmarks or sleepTimer. coverUrl and the other strings may be null.
    */
   public final String authToken;
   public final boolean isPlaying;
   public final float speed;
   public final double positionSec;
   public final double durationSec;
   public final String currentChapterTitle;
   /**
    * copy accepts only an ArrayList for this field, while the constructor takes any List. equals
    * compares it by content through List.equals.
    */
   public final List chapterStartsSec;
   public final List chapters;
   /**
    * The default state has -1 here, together with empty chapter lists and both navigation flags
    * false.
    */
   public final int currentChapterIndex;
   public final boolean canPreviousChapter;
   public final boolean canNextChapter;
   public final String facts;
   public final String description;
   public final String readaloudEbookItemId;
   public final List bookmarks;
   public final String lastCreatedBookmarkId;
   public final boolean bookmarksOffline;
   /**
    * copy never yields null here, and the default state uses SleepTimerOff.INSTANCE. hashCode
    * calls sleepTimer.hashCode() directly, so a state built through the full constructor must not
    * pass null.
    */
   public final SleepTimer sleepTimer;
   /**
    * The default state uses 30 here and 15 for rewindIntervalSeconds.
    */
   public final int skipIntervalSeconds;
   public final int rewindIntervalSeconds;

   public AudiobookPlayerUiState(boolean loading, boolean failed, String title, String author, String coverUrl, String authToken, boolean isPlaying, float speed, double positionSec, double durationSec, String currentChapterTitle, List chapterStartsSec, List chapters, int currentChapterIndex, boolean canPreviousChapter, boolean canNextChapter, String facts, String description, String readaloudEbookItemId, List bookmarks, String lastCreatedBookmarkId, boolean bookmarksOffline, SleepTimer sleepTimer, int skipIntervalSeconds, int rewindIntervalSeconds) {
      super();
      this.loading = loading;
      this.failed = failed;
      this.title = title;
      this.author = author;
      this.coverUrl = coverUrl;
      this.authToken = authToken;
      this.isPlaying = isPlaying;
      this.speed = speed;
      this.positionSec = positionSec;
      this.durationSec = durationSec;
      this.currentChapterTitle = currentChapterTitle;
      this.chapterStartsSec = chapterStartsSec;
      this.chapters = chapters;
      this.currentChapterIndex = currentChapterIndex;
      this.canPreviousChapter = canPreviousChapter;
      this.canNextChapter = canNextChapter;
      this.facts = facts;
      this.description = description;
      this.readaloudEbookItemId = readaloudEbookItemId;
      this.bookmarks = bookmarks;
      this.lastCreatedBookmarkId = lastCreatedBookmarkId;
      this.bookmarksOffline = bookmarksOffline;
      this.sleepTimer = sleepTimer;
      this.skipIntervalSeconds = skipIntervalSeconds;
      this.rewindIntervalSeconds = rewindIntervalSeconds;
   }

   // Copies the state; bits of mask select which fields are taken from state instead of the arguments.
   public static AudiobookPlayerUiState copy(AudiobookPlayerUiState state, boolean failed, String title, String author, String coverUrl, String authToken, boolean isPlaying, float speed, double positionSec, double durationSec, String currentChapterTitle, ArrayList chapterStartsSec, List chapters, int currentChapterIndex, boolean canPreviousChapter, boolean canNextChapter, String facts, String description, String readaloudEbookItemId, List bookmarks, String lastCreatedBookmarkId, boolean bookmarksOffline, SleepTimer sleepTimer, int skipIntervalSeconds, int rewindIntervalSeconds, int mask) {
      // Bit 0x1 keeps state.loading. With that bit clear the result is always false, because there
      // is no loading argument. Example: mask 0x1FFFFFE keeps every other field and only clears
      // loading.
      boolean newLoading = (mask & 1) != 0 ? state.loading : false;
      // The remaining bits follow field order, from 0x2 for failed to 0x1000000 for
      // rewindIntervalSeconds. A set bit ignores the matching argument, so callers pass
      // placeholder values for kept fields.
      boolean newFailed = (mask & 2) != 0 ? state.failed : failed;
      String newTitle;
      if ((mask & 4) != 0) {
         newTitle = state.title;
      } else {
         newTitle = title;
      }

      String newAuthor;
      if ((mask & 8) != 0) {
         newAuthor = state.author;
      } else {
         newAuthor = author;
      }

      String newCoverUrl = (mask & 0x10) != 0 ? state.coverUrl : coverUrl;
      String newAuthToken;
      if ((mask & 0x20) != 0) {
         newAuthToken = state.authToken;
      } else {
         newAuthToken = authToken;
      }

      boolean newIsPlaying = (mask & 0x40) != 0 ? state.isPlaying : isPlaying;
      float newSpeed = (mask & 0x80) != 0 ? state.speed : speed;
      double newPositionSec = (mask & 0x100) != 0 ? state.positionSec : positionSec;
      double newDurationSec = (mask & 0x200) != 0 ? state.durationSec : durationSec;
      String newCurrentChapterTitle = (mask & 0x400) != 0 ? state.currentChapterTitle : currentChapterTitle;
      List newChapterStartsSec;
      if ((mask & 0x800) != 0) {
         newChapterStartsSec = state.chapterStartsSec;
      } else {
         newChapterStartsSec = chapterStartsSec;
      }

      List newChapters = (mask & 0x1000) != 0 ? state.chapters : chapters;
      int newCurrentChapterIndex = (mask & 0x2000) != 0 ? state.currentChapterIndex : currentChapterIndex;
      boolean newCanPreviousChapter = (mask & 0x4000) != 0 ? state.canPreviousChapter : canPreviousChapter;
      boolean newCanNextChapter = (mask & 0x8000) != 0 ? state.canNextChapter : canNextChapter;
      String newFacts = (mask & 0x10000) != 0 ? state.facts : facts;
      String newDescription = (mask & 0x20000) != 0 ? state.description : description;
      String newReadaloudEbookItemId = (mask & 0x40000) != 0 ? state.readaloudEbookItemId : readaloudEbookItemId;
      List newBookmarks = (mask & 0x80000) != 0 ? state.bookmarks : bookmarks;
      String newLastCreatedBookmarkId = (mask & 0x100000) != 0 ? state.lastCreatedBookmarkId : lastCreatedBookmarkId;
      boolean newBookmarksOffline = (mask & 0x200000) != 0 ? state.bookmarksOffline : bookmarksOffline;
      SleepTimer newSleepTimer = (mask & 0x400000) != 0 ? state.sleepTimer : sleepTimer;
      int newSkipIntervalSeconds = (mask & 0x800000) != 0 ? state.skipIntervalSeconds : skipIntervalSeconds;
      int newRewindIntervalSeconds = (mask & 0x1000000) != 0 ? state.rewindIntervalSeconds : rewindIntervalSeconds;
      // These calls throw NullPointerException before anything is built if state or any chosen
      // non-nullable value is null. coverUrl, currentChapterTitle, facts, description,
      // readaloudEbookItemId and lastCreatedBookmarkId skip the check and may be null.
      state.getClass();
      newTitle.getClass();
      newAuthor.getClass();
      newAuthToken.getClass();
      newChapterStartsSec.getClass();
      newChapters.getClass();
      newBookmarks.getClass();
      newSleepTimer.getClass();
      return new AudiobookPlayerUiState(newLoading, newFailed, newTitle, newAuthor, newCoverUrl, newAuthToken, newIsPlaying, newSpeed, newPositionSec, newDurationSec, newCurrentChapterTitle, newChapterStartsSec, newChapters, newCurrentChapterIndex, newCanPreviousChapter, newCanNextChapter, newFacts, newDescription, newReadaloudEbookItemId, newBookmarks, newLastCreatedBookmarkId, newBookmarksOffline, newSleepTimer, newSkipIntervalSeconds, newRewindIntervalSeconds);
   }

   /**
    * Fields are compared in declaration order and the check stops at the first difference. speed,
    * positionSec and durationSec use Float.compare and Double.compare, so NaN equals NaN and 0.0
    * differs from -0.0.
    */
   @Override
   public final boolean equals(Object that) {
      if (this == that) {
         return true;
      } else if (!(that instanceof AudiobookPlayerUiState)) {
         return false;
      } else {
         AudiobookPlayerUiState other = (AudiobookPlayerUiState)that;
         if (this.loading != other.loading) {
            return false;
         } else if (this.failed != other.failed) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.author, other.author)) {
            return false;
         } else if (!Intrinsics.areEqual(this.coverUrl, other.coverUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.authToken, other.authToken)) {
            return false;
         } else if (this.isPlaying != other.isPlaying) {
            return false;
         } else if (Float.compare(this.speed, other.speed) != 0) {
            return false;
         } else if (Double.compare(this.positionSec, other.positionSec) != 0) {
            return false;
         } else if (Double.compare(this.durationSec, other.durationSec) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.currentChapterTitle, other.currentChapterTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.chapterStartsSec, other.chapterStartsSec)) {
            return false;
         } else if (!Intrinsics.areEqual(this.chapters, other.chapters)) {
            return false;
         } else if (this.currentChapterIndex != other.currentChapterIndex) {
            return false;
         } else if (this.canPreviousChapter != other.canPreviousChapter) {
            return false;
         } else if (this.canNextChapter != other.canNextChapter) {
            return false;
         } else if (!Intrinsics.areEqual(this.facts, other.facts)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.readaloudEbookItemId, other.readaloudEbookItemId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bookmarks, other.bookmarks)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastCreatedBookmarkId, other.lastCreatedBookmarkId)) {
            return false;
         } else if (this.bookmarksOffline != other.bookmarksOffline) {
            return false;
         } else if (!Intrinsics.areEqual(this.sleepTimer, other.sleepTimer)) {
            return false;
         } else if (this.skipIntervalSeconds != other.skipIntervalSeconds) {
            return false;
         } else {
            return this.rewindIntervalSeconds == other.rewindIntervalSeconds;
         }
      }
   }

   /**
    * Folds the fields in declaration order with the multiplier 31, applied either inline or passed
    * to the HashMixer and HashUtils helpers, whose argument order differs from helper to helper.
    * Each nullable string contributes 0 when null.
    */
   @Override
   public final int hashCode() {
      int titleHash = HashMixer.mixString(HashMixer.mixString(HashMixer.mixBoolean(Boolean.hashCode(this.loading) * 31, this.failed, 31), 31, this.title), 31, this.author);
      int zero = 0;
      String coverUrl = this.coverUrl;
      int speedHash = HashUtils.mixFloat(HashMixer.mixBoolean(HashMixer.mixString((titleHash + (coverUrl == null ? 0 : coverUrl.hashCode())) * 31, 31, this.authToken), this.isPlaying, 31), this.speed, 31);
      int positionHash = HashMixer.mixDouble(this.positionSec, speedHash, 31);
      int durationHash = HashMixer.mixDouble(this.durationSec, positionHash, 31);
      String currentChapterTitle = this.currentChapterTitle;
      int chaptersHash = HashMixer.mixList(HashMixer.mixList((durationHash + (currentChapterTitle == null ? 0 : currentChapterTitle.hashCode())) * 31, 31, this.chapterStartsSec), 31, this.chapters);
      int navigationHash = HashMixer.mixBoolean(HashMixer.mixBoolean(HashUtils.mixInt(this.currentChapterIndex, chaptersHash, 31), this.canPreviousChapter, 31), this.canNextChapter, 31);
      String facts = this.facts;
      int factsHash = (navigationHash + (facts == null ? 0 : facts.hashCode())) * 31;
      String description = this.description;
      int descriptionHash = (factsHash + (description == null ? 0 : description.hashCode())) * 31;
      String readaloudEbookItemId = this.readaloudEbookItemId;
      int bookmarksHash = HashMixer.mixList((descriptionHash + (readaloudEbookItemId == null ? 0 : readaloudEbookItemId.hashCode())) * 31, 31, this.bookmarks);
      String lastCreatedBookmarkId = this.lastCreatedBookmarkId;
      int offlineHash = HashMixer.mixBoolean((bookmarksHash + (lastCreatedBookmarkId != null ? lastCreatedBookmarkId.hashCode() : zero)) * 31, this.bookmarksOffline, 31);
      // sleepTimer is hashed without a null check; see the sleepTimer field for when it can be
      // null.
      int sleepTimerHash = (this.sleepTimer.hashCode() + offlineHash) * 31;
      int skipHash = HashUtils.mixInt(this.skipIntervalSeconds, sleepTimerHash, 31);
      // rewindIntervalSeconds is added last without a further multiply, which closes the chain.
      return Integer.hashCode(this.rewindIntervalSeconds) + skipHash;
   }

   /**
    * Produces AudiobookPlayerUiState(name=value, ...) for every field in order. The pieces go
    * through HashUtils.appendFour and appendEnd in output order, so labels and values must stay
    * interleaved exactly as shown when a field is added.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AudiobookPlayerUiState(loading=");
      builder.append(this.loading);
      builder.append(", failed=");
      builder.append(this.failed);
      builder.append(", title=");
      HashUtils.appendFour(builder, this.title, ", author=", this.author, ", coverUrl=");
      HashUtils.appendFour(builder, this.coverUrl, ", authToken=", this.authToken, ", isPlaying=");
      builder.append(this.isPlaying);
      builder.append(", speed=");
      builder.append(this.speed);
      builder.append(", positionSec=");
      builder.append(this.positionSec);
      builder.append(", durationSec=");
      builder.append(this.durationSec);
      builder.append(", currentChapterTitle=");
      builder.append(this.currentChapterTitle);
      builder.append(", chapterStartsSec=");
      builder.append(this.chapterStartsSec);
      builder.append(", chapters=");
      builder.append(this.chapters);
      builder.append(", currentChapterIndex=");
      builder.append(this.currentChapterIndex);
      builder.append(", canPreviousChapter=");
      builder.append(this.canPreviousChapter);
      builder.append(", canNextChapter=");
      builder.append(this.canNextChapter);
      builder.append(", facts=");
      HashUtils.appendFour(builder, this.facts, ", description=", this.description, ", readaloudEbookItemId=");
      return HashUtils.appendEnd(builder.append(this.readaloudEbookItemId).append(", bookmarks=").append(this.bookmarks)
              .append(", lastCreatedBookmarkId=").append(this.lastCreatedBookmarkId)
              .append(", bookmarksOffline=").append(this.bookmarksOffline).append(", sleepTimer=").append(this.sleepTimer)
              .append(", skipIntervalSeconds=").append(this.skipIntervalSeconds).append(", rewindIntervalSeconds="), this.rewindIntervalSeconds, ")");
   }

   /**
    * Starting state: loading true, empty strings for title, author and authToken, speed 1.0,
    * position and duration 0, no chapters with index -1, no bookmarks and the sleep timer off.
    */
   public AudiobookPlayerUiState() {
      this(true, false, "", "", null, "", false, 1.0F, 0.0D, 0.0D, null, EmptyList.INSTANCE, EmptyList.INSTANCE, -1, false, false, null, null, null, EmptyList.INSTANCE, null, false, SleepTimerOff.INSTANCE, 30, 15);
   }
}
