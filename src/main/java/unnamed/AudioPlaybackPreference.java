package unnamed;

/**
 * Row of audio_playback_preferences as the queries read it: the playback speed chosen for one book
 * on one server. A null speed means none was chosen, so callers pick the fallback.
 */
public final class AudioPlaybackPreference {
  public final String serverId;

  public final String bookId;

  public final Float speed;

  @Override public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AudioPlaybackPreference)) {
      return false;
    }
    AudioPlaybackPreference obj = (AudioPlaybackPreference) other;
    if (!n43.h(serverId, obj.serverId)) {
      return false;
    }
    if (!n43.h(bookId, obj.bookId)) {
      return false;
    }
    return n43.h(speed, obj.speed);
  }

  /**
   * Folds each field with multiplier 31 in declaration order; a null speed adds 0.
   */
  @Override public final int hashCode() {
    int result = MathUtils.hashString(serverId.hashCode() * 31, 31, bookId);
    // A null speed adds 0, so null and 0.0f hash alike, though equals tells them apart.
    return result + (speed == null ? 0 : speed.hashCode());
  }

  @Override public final String toString() {
    StringBuilder builder = MathUtils.startBuilder("AudioPlaybackPreference(serverId=", serverId,
        ", bookId=", bookId, ", speed=");
    return builder.append(speed).append(")").toString();
  }

  public AudioPlaybackPreference(String serverId, String bookId, Float speed) {
    // getClass() throws NullPointerException on a null id; only speed may be null.
    serverId.getClass();
    bookId.getClass();
    this.serverId = serverId;
    this.bookId = bookId;
    this.speed = speed;
  }
}
