/*
 * Provides UTF-8 helpers: the exact encoded byte count of a Java string, and packing of an
 * incomplete trailing multi-byte sequence into an int state for resuming validation. PROCESSOR is
 * chosen once at class load from platform checks.
 */
package unnamed;

public abstract class Utf8 {

    public static final ReadaloudUtils PROCESSOR;

    /**
     * Reads the lead byte at state - 1 and counts index - state trailing bytes, which must be 0, 1
     * or 2; any other count throws AssertionError. With no trailing bytes, a lead byte above -12
     * gives -1, and otherwise the lead byte itself is returned.
     */
    public static int partialIsValidUtf8(int state, byte[] bytes, int index) {
        byte b = bytes[state - 1];
        int i = index - state;
        if (i == 0) {
            if (b > -12) {
                return -1;
            }
            return b;
        } else if (i == 1) {
            return partialTwoBytes(b, bytes[state]);
        } else {
            if (i == 2) {
                return partialThreeBytes(b, bytes[state], bytes[state + 1]);
            }
            throw new AssertionError();
        }
    }

    public static int encodedLength(String sequence) {
        int utf16Length = sequence.length();
        int i = 0;
        int utf8Length = utf16Length;

        // This loop optimizes for pure ASCII.
        while (i < utf16Length && sequence.charAt(i) < 0x80) {
            i++;
        }

        // This loop optimizes for chars less than 0x800.
        for (; i < utf16Length; i++) {
            int c = sequence.charAt(i);
            if (c < 0x800) {
                // 0x7f - c >>> 31 is 1 exactly when c is at least 0x80. For example, c = 0xE9
                // gives a negative difference, so é costs 2 bytes.
                utf8Length += 0x7f - c >>> 31; // branch free!
            } else {
                utf8Length += encodedLengthGeneral(sequence, i);
                break;
            }
        }

        // At most three bytes per char means a smaller total than the UTF-16 length can only come
        // from int overflow.
        if (utf8Length < utf16Length) {
            // Necessary and sufficient condition for overflow because of maximum 3x expansion
            throw new IllegalArgumentException("UTF-8 length does not fit in int: "
                    + (utf8Length + (1L << 32)));
        }
        return utf8Length;
    }

    // Counts the extra bytes needed from start on, where chars of 0x800 and above occur.
    private static int encodedLengthGeneral(String sequence, int start) {
        int utf16Length = sequence.length();
        int utf8Length = 0;
        for (int i = start; i < utf16Length; i++) {
            char c = sequence.charAt(i);
            if (c < 0x800) {
                utf8Length += 0x7f - c >>> 31;
            } else {
                // A char of 0x800 or more costs 3 bytes: 1 from the base count plus these 2. A
                // surrogate pair also gets 2 here on top of its 2 base units, totalling 4, and i++
                // skips its low half.
                utf8Length += 2;
                if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE) {
                    // A surrogate must start a valid pair
                    if (Character.codePointAt(sequence, i) < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                        throw new UnpairedSurrogateException(i, utf16Length);
                    }
                    i++;
                }
            }
        }
        return utf8Length;
    }

    public static int partialTwoBytes(int byte1, int byte2) {
        if (byte1 > -12 || byte2 > -65) {
            return -1;
        }
        // Returns -1 when the lead byte is above -12 or the second byte is above -65. Otherwise
        // the bytes are packed by XOR with shifts into one int state.
        return byte1 ^ (byte2 << 8);
    }

    public static int partialThreeBytes(int byte1, int byte2, int byte3) {
        if ((byte1 > -12) || (byte2 > -65) || (byte3 > -65)) {
            return -1;
        }
        return (byte1 ^ (byte2 << 8)) ^ (byte3 << 16);
    }

    static {
        // Uses variant 1 only when Unsafe is available, the platform is Android and the JVM is not
        // OpenJDK. Every other combination uses variant 0.
        PROCESSOR = (!PlatformInfo.hasUnsafe || !PlatformInfo.isAndroid || Jvm.isOpenJdk()) ? new UnsafeProcessor(0) : new UnsafeProcessor(1);
    }
}
