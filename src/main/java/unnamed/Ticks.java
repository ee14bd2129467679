/*
 * Splits a length into its quotient and remainder by 10 using Java's truncating division, so -15
 * gives -1 and -5.
 */
package unnamed;

public final class Ticks {
   public static final Ticks MAX = new Ticks(4611686018427387903L, true);
   public final long quotient;
   public final long remainder;

   public Ticks(long fullLength, boolean isCompatible) {
      this.quotient = fullLength / 10L;
      this.remainder = fullLength % 10L;
   }
}
