/*
 * Converts text to a Double only after a hand-written scanner has accepted its whole shape. The
 * scanner trims whitespace (any char up to space), allows one sign, then reads either a
 * hexadecimal or a decimal body, or NaN/Infinity, followed by an optional exponent and an optional
 * one-character suffix.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class DoubleParser extends StringsFacadePart {
  /**
   * Parses the string as a [Double] number and returns the result
   * or `null` if the string is not a valid representation of a number.
   */
  public static Double toDoubleOrNull(String text) {
    // A null argument throws NullPointerException here. A NumberFormatException that parseDouble
    // still raises is swallowed and yields null.
    text.getClass();
    try {
      if (isValidDouble(text)) {
        return Double.parseDouble(text);
      }
    } catch (NumberFormatException e) {
    }
    return null;
  }

  /**
   * Checks that the string, ignoring surrounding whitespace and an optional sign, is a decimal
   * or hexadecimal floating-point literal, `NaN` or `Infinity`.
   */
  public static final boolean isValidDouble(String text) {
    // index and endIndex narrow to the first and last non-whitespace chars. Text that is empty or
    // all whitespace returns false.
    int endIndex = text.length() - 1;
    int index;
    for (index = 0; index <= endIndex && text.charAt(index) <= ' '; index++) {
    }
    if (index > endIndex) {
      return false;
    }
    for (; endIndex > index && text.charAt(endIndex) <= ' '; endIndex--) {
    }
    if (text.charAt(index) == '+' || text.charAt(index) == '-') {
      index++;
    }
    if (index > endIndex) {
      return false;
    }
    int hasHex;
    if (text.charAt(index) == '0') {
      int next = index + 1;
      // A bare 0, optionally signed, is accepted at once.
      if (next > endIndex) {
        return true;
      }
      if ((text.charAt(next) | 0x20) == 120) {
        index += 2;
        int position;
        for (position = index; position <= endIndex; position++) {
          char c = text.charAt(position);
          // Subtracting the range start and masking to 16 bits turns a two-sided range test into
          // one comparison, because chars below the start wrap to large values. OR-ing 0x20 folds
          // ASCII letters to lowercase first.
          if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
            break;
          }
        }
        int hasIntegerDigits = index != position ? 1 : 0;
        if (position <= endIndex) {
          int hasFractionDigits;
          if (text.charAt(position) == '.') {
            position++;
            int fractionEnd;
            for (fractionEnd = position; fractionEnd <= endIndex; fractionEnd++) {
              char c = text.charAt(fractionEnd);
              if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                break;
              }
            }
            hasFractionDigits = position != fractionEnd ? 1 : 0;
            position = fractionEnd;
          } else {
            hasFractionDigits = 0;
          }
          // At least one digit is required on either side of the point. If both sides are empty,
          // index becomes -1 and the text is rejected.
          if (hasIntegerDigits != 0 || hasFractionDigits != 0) {
            index = position;
          } else {
            index = -1;
          }
        } else {
          index = -1;
        }
        // A hexadecimal body must be followed by more text, which has to be its exponent. Ending
        // here returns false.
        if (index == -1 || index > endIndex) {
          return false;
        }
        hasHex = 1;
      } else {
        hasHex = 0;
      }
    } else {
      hasHex = 0;
    }
    if (hasHex == 0) {
      int position;
      for (position = index; position <= endIndex && (text.charAt(position) - 48 & 0xffff) < 10;
          position++) {
      }
      int hasIntegerDigits = index != position ? 1 : 0;
      if (position > endIndex) {
        index = position;
      } else {
        int hasFractionDigits;
        if (text.charAt(position) == '.') {
          position++;
          for (index = position; index <= endIndex && (text.charAt(index) - 48 & 0xffff) < 10;
              index++) {
          }
          if (position != index) {
            hasFractionDigits = 1;
          } else {
            hasFractionDigits = 0;
          }
        } else {
          index = position;
          hasFractionDigits = 0;
        }
        // With no digits at all, only the exact case-sensitive words NaN or Infinity filling the
        // rest of the text pass. The remaining length picks which word to look for: 3 chars for
        // NaN, 8 for Infinity.
        if (hasIntegerDigits == 0 && hasFractionDigits == 0) {
          String special;
          if (endIndex == index + 2) {
            special = "NaN";
          } else if (endIndex == index + 7) {
            special = "Infinity";
          } else {
            special = null;
          }
          if (special == null || StringsKt.indexOf(text, special, index, false) != index) {
            index = -1;
          } else {
            index = endIndex + 1;
          }
        }
      }
      if (index == -1) {
        return false;
      }
      if (index > endIndex) {
        return true;
      }
    }
    // exponent marker: 'p' for hexadecimal, 'e' for decimal
    int exponentIndex = index + 1;
    int marker = text.charAt(index) | 0x20;
    if (marker != (hasHex != 0 ? 112 : 101)) {
      // Without an exponent marker, only a decimal body followed by exactly one of two suffix
      // chars (either case) is accepted.
      return hasHex == 0 && (marker == 102 || marker == 100) && exponentIndex > endIndex;
    }
    if (exponentIndex > endIndex) {
      return false;
    }
    if (text.charAt(exponentIndex) == '+' || text.charAt(exponentIndex) == '-') {
      exponentIndex = index + 2;
      if (exponentIndex > endIndex) {
        return false;
      }
    }
    // Example: " -1.5e3 " trims to -1.5e3. The sign is skipped, 1 and 5 are read, e matches the
    // marker and 3 runs past endIndex, so the result is true. "1.5e" returns false at the earlier
    // end check.
    for (; exponentIndex <= endIndex && (text.charAt(exponentIndex) - 48 & 0xffff) < 10;
        exponentIndex++) {
    }
    if (exponentIndex > endIndex) {
      return true;
    }
    if (exponentIndex == endIndex) {
      int suffix = text.charAt(exponentIndex) | 0x20;
      return suffix == 102 || suffix == 100;
    }
    return false;
  }
}
