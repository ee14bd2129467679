/*
 * Immutable record of fourteen values: eleven Strings (ids, type, cfi, color, note, textSnippet,
 * chapterHref, device ids), two long timestamps and a deleted flag. The constructor sets every
 * field once and rejects null for all Strings except note. equals, hashCode and toString all cover
 * every field, walked in declaration order.
 */
package unnamed;

public final class AnnotationEntity {
  public final String id;

  public final String serverId;

  public final String itemId;

  public final String type;

  public final String cfi;

  public final String color;

  public final String note;

  public final String textSnippet;

  public final String chapterHref;

  public final long createdAt;

  public final long updatedAt;

  public final String originDeviceId;

  public final String lastModifiedByDeviceId;

  public final boolean deleted;

  /**
   * Stops at the first field that differs. The eleven Strings are compared through n43.h, while
   * the timestamps and the flag use !=. null or any other type fails the instanceof test, and
   * because the class is final there are no subclasses to match.
   */
  @Override public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AnnotationEntity)) {
      return false;
    }
    AnnotationEntity obj = (AnnotationEntity) other;
    if (!n43.h(id, obj.id)) {
      return false;
    }
    if (!n43.h(serverId, obj.serverId)) {
      return false;
    }
    if (!n43.h(itemId, obj.itemId)) {
      return false;
    }
    if (!n43.h(type, obj.type)) {
      return false;
    }
    if (!n43.h(cfi, obj.cfi)) {
      return false;
    }
    if (!n43.h(color, obj.color)) {
      return false;
    }
    if (!n43.h(note, obj.note)) {
      return false;
    }
    if (!n43.h(textSnippet, obj.textSnippet)) {
      return false;
    }
    if (!n43.h(chapterHref, obj.chapterHref)) {
      return false;
    }
    if (createdAt != obj.createdAt) {
      return false;
    }
    if (updatedAt != obj.updatedAt) {
      return false;
    }
    if (!n43.h(originDeviceId, obj.originDeviceId)) {
      return false;
    }
    if (!n43.h(lastModifiedByDeviceId, obj.lastModifiedByDeviceId)) {
      return false;
    }
    if (deleted != obj.deleted) {
      return false;
    }
    return true;
  }

  /**
   * Folds the fields in the same order as equals, with multiplier 31, through the MathUtils
   * helpers. id is dereferenced directly, which the constructor's null check allows. note is the
   * one nullable field, so it is hashed inline with 0 standing in for null.
   * Boolean.hashCode(deleted), which is 1231 or 1237, is added last.
   */
  @Override public final int hashCode() {
    int result = MathUtils.hashString(MathUtils.hashString(MathUtils.hashString(
        MathUtils.hashString(MathUtils.hashString(id.hashCode() * 31, 31, serverId), 31, itemId),
        31, type), 31, cfi), 31, color);
    result = MathUtils.hashString(MathUtils.hashString(
        (result + (note == null ? 0 : note.hashCode())) * 31, 31, textSnippet), 31, chapterHref);
    result = MathUtils.hashLong(createdAt, result, 31);
    result = MathUtils.hashString(MathUtils.hashString(MathUtils.hashLong(updatedAt, result, 31),
        31, originDeviceId), 31, lastModifiedByDeviceId);
    return Boolean.hashCode(deleted) + result;
  }

  /**
   * Produces AnnotationEntity(id=..., ..., deleted=...) with one labelled entry per field in
   * declaration order. The label strings passed to each call fix which value each label precedes,
   * so reordering arguments mislabels the output.
   */
  @Override public final String toString() {
    StringBuilder builder = MathUtils.startBuilder("AnnotationEntity(id=", id, ", serverId=",
        serverId, ", itemId=");
    StringBuilders.appendPairs(builder, itemId, ", type=", type, ", cfi=");
    StringBuilders.appendPairs(builder, cfi, ", color=", color, ", note=");
    StringBuilders.appendPairs(builder, note, ", textSnippet=", textSnippet, ", chapterHref=");
    builder.append(chapterHref);
    builder.append(", createdAt=");
    builder.append(createdAt);
    builder.append(", updatedAt=");
    builder.append(updatedAt);
    builder.append(", originDeviceId=");
    StringBuilders.appendPairs(builder, originDeviceId, ", lastModifiedByDeviceId=",
        lastModifiedByDeviceId, ", deleted=");
    return builder.append(deleted).append(")").toString();
  }

  /**
   * Each getClass call throws NullPointerException on a null argument before any field is
   * assigned, so no half-built instance escapes. note alone skips the check and may be stored as
   * null.
   */
  public AnnotationEntity(String id, String serverId,
      String itemId, String type, String cfi, String color,
      String note, String textSnippet, String chapterHref, long createdAt,
      long updatedAt, String originDeviceId, String lastModifiedByDeviceId,
      boolean deleted) {
    id.getClass();
    serverId.getClass();
    itemId.getClass();
    type.getClass();
    cfi.getClass();
    color.getClass();
    textSnippet.getClass();
    chapterHref.getClass();
    originDeviceId.getClass();
    lastModifiedByDeviceId.getClass();
    this.id = id;
    this.serverId = serverId;
    this.itemId = itemId;
    this.type = type;
    this.cfi = cfi;
    this.color = color;
    this.note = note;
    this.textSnippet = textSnippet;
    this.chapterHref = chapterHref;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.originDeviceId = originDeviceId;
    this.lastModifiedByDeviceId = lastModifiedByDeviceId;
    this.deleted = deleted;
  }
}
