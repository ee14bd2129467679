/*
 * Mutable builder for an AnnotatedString.Range whose end may stay open, with Integer.MIN_VALUE
 * marking it as unset, until freeze produces the final range.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.internal.InlineClassHelperKt;

public final class MutableRange {

  public final Object item;

  public final int start;

  public int end;

  public final String tag;

  public MutableRange(
      int start,
      int end,
      Object item,
      String tag) {

      this.item = item;
      this.start = start;
      this.end = end;
      this.tag = tag;
  }

  /**
   * The range's own end is used when set; otherwise baseEnd is used, and if both are unset the
   * method throws. For example, with end unset, freeze(12) yields Range(item, start, 12, tag).
   */
  public final AnnotatedString.Range freeze(int baseEnd) {
    int maybeEnd = baseEnd;

    if (this.end != Integer.MIN_VALUE) {
      maybeEnd = this.end;
    }

    if (!(maybeEnd != Integer.MIN_VALUE)) {
      InlineClassHelperKt.throwIllegalStateException("Item.end should be set first");
    }

    return new AnnotatedString.Range(this.item, this.start, maybeEnd, this.tag);
  }

  public MutableRange(
      Object item,
      int start,
      int end,
      int defaults) {
      // Bit 4 of defaults leaves end unset, and bit 8 makes tag empty; otherwise tag is "token".
      // For example, defaults = 4 gives end MIN_VALUE with tag "token".
      this(start, (defaults & 4) != 0 ? Integer.MIN_VALUE : end, item, (defaults & 8) != 0 ? "" : "token");
  }

  @Override
  public String toString() {
    return "MutableRange(item=" + item + ", start=" + start + ", end=" + end + ", tag=" + tag + ')';
  }

  /**
   * end is mutable and part of both hashing and equality, so changing it while the object is a
   * hash key breaks lookups.
   */
  @Override
  public int hashCode() {
    int result = item == null ? 0 : item.hashCode();
    result = result * 31 + Integer.hashCode(start);
    result = result * 31 + Integer.hashCode(end);
    result = result * 31 + tag.hashCode();
    return result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof MutableRange)) return false;

    MutableRange that = (MutableRange) other;

    if (!Objects2.areEqual(item, that.item)) return false;
    if (start != that.start) return false;
    if (end != that.end) return false;
    if (!Objects2.areEqual(tag, that.tag)) return false;

    return true;
  }
}
