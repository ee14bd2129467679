/*
 * Represents a point in time as whole seconds plus a nanosecond part, limited to the range between
 * MIN and MAX. It orders by seconds and then by nanos. It converts to epoch milliseconds, clamping
 * at the long limits instead of overflowing. It formats itself as an ISO-8601 style UTC timestamp
 * by turning the seconds into a calendar date through day-count arithmetic.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Instant implements Comparable, Serializable {
   public static final Instant MIN;
   public static final Instant MAX;
   public final long seconds;
   public final int nanos;

   public Instant(long seconds, int nanos) {
      this.seconds = seconds;
      this.nanos = nanos;
      // seconds must lie between MIN.seconds (inclusive) and one past MAX.seconds (exclusive);
      // nanos is not range-checked here.
      if (-31557014167219200L > seconds || seconds >= 31556889864403200L) {
         Preconditions.failIllegalArgument("Instant exceeds minimum or maximum instant");
         throw null;
      }
   }

   public final long toEpochMillis() {
      long seconds = this.seconds;
      int nanos = this.nanos;
      long millis = 1000L;
      if (seconds >= 0L) {
         // For 1 second, millis keeps its starting value of 1000, and for 0 it becomes 0, so the
         // multiply is skipped; any other value is multiplied and clamps to Long.MAX_VALUE if
         // dividing back does not return seconds.
         if (seconds != 1L) {
            if (seconds != 0L) {
               millis = seconds * 1000L;
               if (millis / 1000L != seconds) {
                  return Long.MAX_VALUE;
               }
            } else {
               millis = 0L;
            }
         }
         long fraction = nanos / 1000000;
         long sum = millis + fraction;
         // Overflow test: adding two numbers of the same sign has overflowed if the sum's sign
         // differs from that of millis.
         if ((millis ^ sum) < 0L && (fraction ^ millis) >= 0L) {
            return Long.MAX_VALUE;
         }
         return sum;
      }
      // Negative seconds are moved up by one and the borrowed second is paid back as -1000 ms in
      // the fraction, which keeps the multiply away from the low end. Example: seconds = -1 and
      // nanos = 500000000 give 0 + (500 - 1000) = -500.
      long shifted = seconds + 1L;
      if (shifted != 1L) {
         if (shifted != 0L) {
            millis = shifted * 1000L;
            if (millis / 1000L != shifted) {
               return Long.MIN_VALUE;
            }
         } else {
            millis = 0L;
         }
      }
      long fraction = nanos / 1000000 - 1000;
      long sum = millis + fraction;
      if ((millis ^ sum) < 0L && (fraction ^ millis) >= 0L) {
         return Long.MIN_VALUE;
      }
      return sum;
   }

   @Override
   public final int compareTo(Object other) {
      Instant instant = (Instant) other;
      int bySeconds = Intrinsics.compare(seconds, instant.seconds);
      if (bySeconds != 0) {
         return bySeconds;
      }
      return Intrinsics.compare(this.nanos, instant.nanos);
   }

   @Override
   public final boolean equals(Object other) {
      return this == other ? true : (other instanceof Instant && this.seconds == ((Instant)other).seconds && this.nanos == ((Instant)other).nanos);
   }

   @Override
   public final int hashCode() {
      int secondsHash = Long.hashCode(seconds);
      // Mixes nanos, times 51, into the seconds hash; equal instants hash equally because both
      // parts come from the fields that equals compares.
      return nanos * 51 + secondsHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      long seconds = this.seconds;
      // Floor division: for negative seconds that are not whole days, days is lowered by one.
      // Example: seconds = -1 gives days = -1.
      long days = seconds / 86400L;
      if ((seconds ^ 0x15180L) < 0L && days * 86400L != seconds) {
         days += -1L;
      }
      long remainder = seconds % 86400L;
      // Floor modulo without branching: a negative remainder gets 86400 added, so seconds = -1
      // gives secondOfDay = 86399, which is 23:59:59 on the previous day.
      int secondOfDay = (int) (remainder + (0x15180L & ((remainder ^ 0x15180L) & (-remainder | remainder)) >> 63));
      long zeroDay = 719468L + days;
      long yearAdjust;
      // For negative day numbers, whole 146097-day blocks are moved into yearAdjust at 400 years
      // each, so the estimate below works on a count that is not negative.
      if (zeroDay < 0L) {
         long cycles = (days + 719469L) / 146097L - 1L;
         yearAdjust = cycles * 400L;
         zeroDay += -cycles * 146097L;
      } else {
         yearAdjust = 0L;
      }
      // Estimates the March-based year; if the estimate is too high, dayOfYear comes out negative
      // and the year is stepped back once.
      long yearEstimate = (400L * zeroDay + 591L) / 146097L;
      long daysBefore = yearEstimate / 4L + 365L * yearEstimate - yearEstimate / 100L;
      long dayOfYear = zeroDay - (yearEstimate / 400L + daysBefore);
      if (dayOfYear < 0L) {
         yearEstimate += -1L;
         long daysBeforePrevious = yearEstimate / 4L + 365L * yearEstimate - yearEstimate / 100L;
         dayOfYear = zeroDay - (yearEstimate / 400L + daysBeforePrevious);
      }
      long marchYear = yearEstimate + yearAdjust;
      int marchDayOfYear = (int) dayOfYear;
      // Months are counted from March: month0 = 0 maps to month 3, and month0 = 10 or 11 maps to
      // January or February of the next year, which is why month0 / 10 is added to year.
      int month0 = (marchDayOfYear * 5 + 2) / 153;
      int month = (month0 + 2) % 12 + 1;
      int day = marchDayOfYear - (month0 * 306 + 5) / 10 + 1;
      int year = (int) (marchYear + month0 / 10);
      int hour = secondOfDay / 3600;
      int rem = secondOfDay - hour * 3600;
      int min = rem / 60;
      int sec = rem - min * 60;
      int absYear = Math.abs(year);
      int k = 0;
      // Years below 1000 in magnitude are zero-padded to four digits by adding or subtracting
      // 10000 and then deleting the 1: 987 gives 0987 and -5 gives -0005. Years of 10000 or more
      // get a leading '+'.
      if (absYear < 1000) {
         StringBuilder padded = new StringBuilder();
         if (year >= 0) {
            padded.append(year + 10000);
            padded.deleteCharAt(0);
         } else {
            padded.append(year - 10000);
            padded.deleteCharAt(1);
         }
         builder.append(padded);
      } else {
         if (year >= 10000) {
            builder.append('+');
         }
         builder.append(year);
      }
      builder.append('-');
      DateUtils.appendPadded(builder, builder, month);
      builder.append('-');
      DateUtils.appendPadded(builder, builder, day);
      builder.append('T');
      DateUtils.appendPadded(builder, builder, hour);
      builder.append(':');
      DateUtils.appendPadded(builder, builder, min);
      builder.append(':');
      DateUtils.appendPadded(builder, builder, sec);
      int nanos = this.nanos;
      if (nanos != 0) {
         builder.append('.');
         int[] powers;
         // count trailing zero digits of the fraction
         while (true) {
            powers = DateUtils.POWERS_OF_TEN;
            int next = k + 1;
            if (nanos % powers[next] != 0) {
               break;
            }
            k = next;
         }
         // dropped rounds the trailing-zero count k down to a multiple of 3, so the fraction keeps
         // whole groups of three digits; adding powers[9 - dropped] before cutting the first
         // character keeps any leading zeros.
         int dropped = k - k % 3;
         String value = String.valueOf(nanos / powers[dropped] + powers[9 - dropped]);
         builder.append(value.substring(1));
      }
      return builder.append('Z').toString();
   }

   static {
      MIN = new Instant(-31557014167219200L, 0);
      MAX = new Instant(31556889864403199L, 999999999);
   }
}
