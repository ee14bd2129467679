/*
 * Immutable ID3 frame holding a comment's language, description and text, compared and hashed
 * using all three fields.
 */
package unnamed;

import androidx.media3.extractor.metadata.id3.Id3Frame;
import java.util.Objects;

/** Comment frame with the id "COMM". */
public final class CommentFrame extends Id3Frame {

  public final String language;
  public final String description;
  public final String text;

  public CommentFrame(String language, String description, String text) {
    super("COMM");
    this.language = language;
    this.description = description;
    this.text = text;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    CommentFrame other = (CommentFrame) obj;
    // language and description must be non-null here or this throws; only text is compared
    // null-safely.
    return description.equals(other.description)
        && language.equals(other.language)
        && Objects.equals(text, other.text);
  }

  @Override
  public final int hashCode() {
    // Mixes language and then description into the seed 527 through HashMixer with factor 31, then
    // adds text's hash, or 0 when text is null.
    int result = HashMixer.mixString(HashMixer.mixString(527, 31, language), 31, description);
    return result + (text != null ? text.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return id + ": language=" + language + ", description=" + description + ", text=" + text;
  }
}
