/*
 * Immutable snapshot of reading and listening progress: an ebook location and fraction, plus a
 * current time, a duration and a last-update stamp. Equality, hashing and the text form cover all
 * five fields.
 */
package unnamed;

public final class ServerProgress {

  public final String ebookLocation;
  public final float ebookProgress;
  public final double currentTime;
  public final double duration;
  public final long lastUpdate;

  public ServerProgress(String ebookLocation, float ebookProgress, double currentTime, double duration, long lastUpdate) {
      // Calling getClass() throws NullPointerException for a null location before any field is
      // set.
      ebookLocation.getClass();
      this.ebookLocation = ebookLocation;
      this.ebookProgress = ebookProgress;
      this.currentTime = currentTime;
      this.duration = duration;
      this.lastUpdate = lastUpdate;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("NetworkServerProgress");
      builder.append("(ebookLocation=");
      builder.append(this.ebookLocation);
      builder.append(", ");
      builder.append("ebookProgress=");
      builder.append(this.ebookProgress);
      builder.append(", ");
      builder.append("currentTime=");
      builder.append(this.currentTime);
      builder.append(", ");
      builder.append("duration=");
      builder.append(this.duration);
      builder.append(", ");
      builder.append("lastUpdate=");
      builder.append(this.lastUpdate);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // The hash starts from the location's hash times 31, then passes the progress, current time
      // and duration through the mix helpers with factor 31. Finally, lastUpdate's hash is added
      // without a multiply.
      int progressHash = HashUtils.mixFloat(this.ebookLocation.hashCode() * 31, this.ebookProgress, 31);
      int currentTimeHash = HashUtil.mixDouble(this.currentTime, progressHash, 31);
      int durationHash = HashUtil.mixDouble(this.duration, currentTimeHash, 31);
      return Long.hashCode(this.lastUpdate) + durationHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ServerProgress)) {
         return false;
      } else {
         ServerProgress that = (ServerProgress) other;
         if (!Objects2.areEqual(this.ebookLocation, that.ebookLocation)) {
            return false;
         } else if (Float.compare(this.ebookProgress, that.ebookProgress) != 0) {
            return false;
         } else if (Double.compare(this.currentTime, that.currentTime) != 0) {
            return false;
         } else if (Double.compare(this.duration, that.duration) != 0) {
            return false;
         } else {
            return this.lastUpdate == that.lastUpdate;
         }
      }
   }
}
