/*
 * Holds one stored formatting row as an immutable value: the constructor rejects a null server or
 * item id and keeps every other argument as given, including null. equals, hashCode and toString
 * walk all fourteen fields in the same declaration order. A field added to the class has to be
 * added to all three and to the constructor, or two rows that differ only in it would compare
 * equal.
 */
package unnamed;

/**
 * Row of book_formatting_preferences: formatting overrides for one item on one server. Every
 * formatting field may be null, meaning "not set for this book", so the numbers and flags are
 * boxed.
 */
public final class BookFormattingPreference {
  /**
   * hashCode calls hashCode on this field and on itemId without a null guard, which relies on the
   * constructor having rejected null for both.
   */
  public final String serverId;

  public final String itemId;

  /**
   * Boxed so null can mean unset; hashCode adds 0 for null and the float's bit-pattern hash
   * otherwise.
   */
  public final Float fontSize;

  public final String theme;

  public final String fontFamily;

  public final Float lineSpacing;

  public final Float margins;

  public final String orientation;

  /**
   * A Boolean rather than boolean, so this flag and the five after it each have three states; in
   * hashCode true adds 1231, false 1237 and null 0, so false and unset hash apart.
   */
  public final Boolean showChapterMap;

  public final Boolean showReadingProgressLabels;

  public final Boolean showCurrentChapterLabel;

  public final Boolean doublePageSpread;

  public final Boolean justifyText;

  public final Boolean showReadingTimeEstimate;

  /**
   * Checks fields in declaration order through n43.h and returns false at the first pair that
   * check rejects; the identity test lets an object equal itself without the fourteen calls, and
   * the instanceof test makes null and other types unequal.
   */
  @Override public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BookFormattingPreference)) {
      return false;
    }
    BookFormattingPreference obj = (BookFormattingPreference) other;
    if (!n43.h(serverId, obj.serverId)) {
      return false;
    }
    if (!n43.h(itemId, obj.itemId)) {
      return false;
    }
    if (!n43.h(fontSize, obj.fontSize)) {
      return false;
    }
    if (!n43.h(theme, obj.theme)) {
      return false;
    }
    if (!n43.h(fontFamily, obj.fontFamily)) {
      return false;
    }
    if (!n43.h(lineSpacing, obj.lineSpacing)) {
      return false;
    }
    if (!n43.h(margins, obj.margins)) {
      return false;
    }
    if (!n43.h(orientation, obj.orientation)) {
      return false;
    }
    if (!n43.h(showChapterMap, obj.showChapterMap)) {
      return false;
    }
    if (!n43.h(showReadingProgressLabels, obj.showReadingProgressLabels)) {
      return false;
    }
    if (!n43.h(showCurrentChapterLabel, obj.showCurrentChapterLabel)) {
      return false;
    }
    if (!n43.h(doublePageSpread, obj.doublePageSpread)) {
      return false;
    }
    if (!n43.h(justifyText, obj.justifyText)) {
      return false;
    }
    if (!n43.h(showReadingTimeEstimate, obj.showReadingTimeEstimate)) {
      return false;
    }
    return true;
  }

  /**
   * Folds each field with multiplier 31 in declaration order; a null field adds 0.
   */
  @Override public final int hashCode() {
    // Starts from serverId's hash with no multiplier; for example, with serverId and itemId
    // hashing to 1 and 2 and fontSize null, the first three steps give 1, 1*31+2 = 33 and 33*31+0
    // = 1023, and later int overflow just wraps.
    int result = serverId.hashCode();
    result = result * 31 + itemId.hashCode();
    result = result * 31 + (fontSize == null ? 0 : fontSize.hashCode());
    result = result * 31 + (theme == null ? 0 : theme.hashCode());
    result = result * 31 + (fontFamily == null ? 0 : fontFamily.hashCode());
    result = result * 31 + (lineSpacing == null ? 0 : lineSpacing.hashCode());
    result = result * 31 + (margins == null ? 0 : margins.hashCode());
    result = result * 31 + (orientation == null ? 0 : orientation.hashCode());
    result = result * 31 + (showChapterMap == null ? 0 : showChapterMap.hashCode());
    result = result * 31
        + (showReadingProgressLabels == null ? 0 : showReadingProgressLabels.hashCode());
    result = result * 31
        + (showCurrentChapterLabel == null ? 0 : showCurrentChapterLabel.hashCode());
    result = result * 31 + (doublePageSpread == null ? 0 : doublePageSpread.hashCode());
    result = result * 31 + (justifyText == null ? 0 : justifyText.hashCode());
    result = result * 31
        + (showReadingTimeEstimate == null ? 0 : showReadingTimeEstimate.hashCode());
    return result;
  }

  @Override public final String toString() {
    // StringBuilder prints a null field as the text null, so an unset theme and a theme stored as
    // the string null read the same here.
    StringBuilder builder = new StringBuilder("BookFormattingPreference(");
    builder.append("serverId=").append(serverId);
    builder.append(", itemId=").append(itemId);
    builder.append(", fontSize=").append(fontSize);
    builder.append(", theme=").append(theme);
    builder.append(", fontFamily=").append(fontFamily);
    builder.append(", lineSpacing=").append(lineSpacing);
    builder.append(", margins=").append(margins);
    builder.append(", orientation=").append(orientation);
    builder.append(", showChapterMap=").append(showChapterMap);
    builder.append(", showReadingProgressLabels=").append(showReadingProgressLabels);
    builder.append(", showCurrentChapterLabel=").append(showCurrentChapterLabel);
    builder.append(", doublePageSpread=").append(doublePageSpread);
    builder.append(", justifyText=").append(justifyText);
    builder.append(", showReadingTimeEstimate=").append(showReadingTimeEstimate);
    return builder.append(")").toString();
  }

  /**
   * Only the two ids are validated: sizes, spacing and margins get no range check and the theme,
   * font and orientation strings no check at all, so any value a row holds, including null or NaN,
   * becomes a field as is.
   */
  public BookFormattingPreference(String serverId, String itemId, Float fontSize, String theme,
      String fontFamily, Float lineSpacing, Float margins, String orientation, Boolean
      showChapterMap, Boolean showReadingProgressLabels, Boolean showCurrentChapterLabel, Boolean
      doublePageSpread, Boolean justifyText, Boolean showReadingTimeEstimate) {
    // Every non-null column is checked here, so a bad row fails at construction.
    serverId.getClass();
    itemId.getClass();
    this.serverId = serverId;
    this.itemId = itemId;
    this.fontSize = fontSize;
    this.theme = theme;
    this.fontFamily = fontFamily;
    this.lineSpacing = lineSpacing;
    this.margins = margins;
    this.orientation = orientation;
    this.showChapterMap = showChapterMap;
    this.showReadingProgressLabels = showReadingProgressLabels;
    this.showCurrentChapterLabel = showCurrentChapterLabel;
    this.doublePageSpread = doublePageSpread;
    this.justifyText = justifyText;
    this.showReadingTimeEstimate = showReadingTimeEstimate;
  }
}
