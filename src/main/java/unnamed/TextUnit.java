/*
 * Value wrapper over a packed long. The low 32 bits hold float bits, and bits 32 to 39 pick a unit
 * from UNIT_SCALES, which toString renders as Unspecified, a value with .sp, or a value with .em.
 * Equality and hashing use the raw long.
 */
package unnamed;

public final class TextUnit {
   /**
    * Indexed by the byte just above the float bits. Entry i holds type i << 32, so scaleOf returns
    * the unit bits in their original position.
    */
   public static final TextUnitType[] UNIT_SCALES = new TextUnitType[]{new TextUnitType(0L), new TextUnitType(4294967296L), new TextUnitType(8589934592L)};
   public static final long Unspecified = ExportedPreference.pack(Float.NaN, 0L);
   public final long packedValue;

   public TextUnit(long packedValue) {
      this.packedValue = packedValue;
   }

   public static final boolean isEqual(long value, long other) {
      return value == other;
   }

   public static final long scaleOf(long value) {
      // Example: packed 0x1_3F800000 gives index 1 and unit 4294967296, and valueOf reads 1.0, so
      // formatUnit returns "1.0.sp". An index of 3 or more throws ArrayIndexOutOfBoundsException.
      return UNIT_SCALES[(int)((value & 0xff00000000L) >>> 32)].type;
   }

   public static final float valueOf(long value) {
      return Float.intBitsToFloat((int)(value & 0xffffffffL));
   }

   public static String formatUnit(long value) {
      long scale = scaleOf(value);
      if (TextUnitType.isSame(scale, 0L)) {
         return "Unspecified";
      }
      if (TextUnitType.isSame(scale, 4294967296L)) {
         return valueOf(value) + ".sp";
      }
      if (TextUnitType.isSame(scale, 8589934592L)) {
         return valueOf(value) + ".em";
      }
      return "Invalid";
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (other instanceof TextUnit && this.packedValue == ((TextUnit)other).packedValue) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return formatUnit(this.packedValue);
   }
}
