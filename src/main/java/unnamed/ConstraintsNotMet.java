/*
 * A ConstraintsState variant that carries an integer reason; instances with the same reason are
 * equal and share a hash, so it behaves as a value.
 */
package unnamed;

public final class ConstraintsNotMet extends ConstraintsState {
   /**
    * The reason code is stored as given, with no range check.
    */
   public final int reason;

   public ConstraintsNotMet(int reason) {
      this.reason = reason;
   }

   @Override
   public final String toString() {
      return "ConstraintsNotMet(reason=" + this.reason + ')';
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.reason);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConstraintsNotMet)) {
         return false;
      } else {
         ConstraintsNotMet notMet = (ConstraintsNotMet) other;
         return this.reason == notMet.reason;
      }
   }
}
