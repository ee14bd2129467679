/*
 * Holds a float progress and a nullable Float ebook progress, built through a constructor whose
 * leading bit mask says which of the two values were supplied. equals, hashCode and toString all
 * cover exactly these two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AbsPlaylistProgressDto {
   public static final AbsPlaylistProgressDtoCompanion Companion = new AbsPlaylistProgressDtoCompanion();
   public final float progress;
   public final Float ebookProgress;

   /**
    * Bit 0 of serializationConstructorMarker marks progress as supplied and bit 1 marks
    * ebookProgress. A field whose bit is clear falls back to 0.0 or null, whatever argument was
    * passed. Example: marker 1 with arguments (0.5, 0.8) yields progress 0.5 and ebookProgress
    * null.
    */
   public AbsPlaylistProgressDto(int serializationConstructorMarker, float progress, Float ebookProgress) {
      super();
      if ((serializationConstructorMarker & 1) == 0) {
         progress = 0.0F;
      }

      this.progress = progress;
      if ((serializationConstructorMarker & 2) == 0) {
         this.ebookProgress = null;
      } else {
         this.ebookProgress = ebookProgress;
      }

   }

   @Override
   public final boolean equals(Object that) {
      if (this == that) {
         return true;
      } else if (!(that instanceof AbsPlaylistProgressDto)) {
         return false;
      } else {
         AbsPlaylistProgressDto other = (AbsPlaylistProgressDto)that;
         // Float.compare, unlike ==, treats NaN as equal to itself and 0.0 as different from -0.0,
         // which keeps equals consistent with Float.hashCode.
         if (Float.compare(this.progress, other.progress) != 0) {
            return false;
         } else {
            return Intrinsics.areEqual(this.ebookProgress, other.ebookProgress);
         }
      }
   }

   @Override
   public final int hashCode() {
      int progressHash = Float.hashCode(this.progress) * 31;
      Float ebookProgress = this.ebookProgress;
      int ebookHash;
      // A null ebookProgress adds 0, the same amount a Float 0.0 adds, so those two states share a
      // hash although equals tells them apart.
      if (ebookProgress == null) {
         ebookHash = 0;
      } else {
         ebookHash = ebookProgress.hashCode();
      }

      return progressHash + ebookHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AbsPlaylistProgressDto(progress=");
      builder.append(this.progress);
      builder.append(", ebookProgress=");
      builder.append(this.ebookProgress);
      builder.append(')');
      return builder.toString();
   }
}
