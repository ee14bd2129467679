/*
 * Splits CSS-like text held in a ParsableByteArray into tokens. readTokenOrChar first calls
 * skipWhitespaceAndComments. It then returns the longest run of letters, digits, '#', '-', '.' and
 * '_' through readToken, or a single other character when that run is empty. It returns null once
 * no bytes are left. Each method moves the array's position past exactly what it consumed, so
 * successive calls walk the input. The two patterns are made for matching voice selectors and
 * length values.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import java.util.regex.Pattern;

public final class CssTokenizer {

    /**
     * Captures the text between the quotes of [voice="..."], without the quotes; [voice=""] gives
     * an empty group.
     */
    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    /**
     * Group 1 is the number and group 2 the unit: "1.5em" gives "1.5" and "em", and ".5px" also
     * matches, but "5.px" does not.
     */
    public static final Pattern UNIT_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

    public final ParsableByteArray reader = new ParsableByteArray();
    public final StringBuilder tokenBuffer = new StringBuilder();

    /**
     * Scans by index without moving the position, then skips the whole run in one step. The result
     * is empty when the first byte is not a token character.
     */
    public static String readToken(ParsableByteArray parsableByteArray, StringBuilder stringBuilder) {
        boolean isEnd;
        stringBuilder.setLength(0);
        int startPosition = parsableByteArray.getPosition();
        int limit = parsableByteArray.limit();
        isEnd = false;
        while (startPosition < limit && !isEnd) {
            // Bytes are signed, so a non-ASCII byte casts to a char of 0xFF80 or above and ends
            // the token.
            char c = (char) parsableByteArray.getData()[startPosition];
            if ((c < 'A' || c > 'Z') && ((c < 'a' || c > 'z') && ((c < '0' || c > '9') && c != '#' && c != '-' && c != '.' && c != '_'))) {
                isEnd = true;
            } else {
                startPosition++;
                stringBuilder.append(c);
            }
        }
        // Moves the position by the number of bytes appended, so the builder and the position stay
        // in step.
        parsableByteArray.skipBytes(startPosition - parsableByteArray.getPosition());
        return stringBuilder.toString();
    }

    /**
     * Null means only whitespace or comments were left; a lone "{" comes back as "{".
     */
    public static String readTokenOrChar(ParsableByteArray parsableByteArray, StringBuilder stringBuilder) {
        skipWhitespaceAndComments(parsableByteArray);
        if (parsableByteArray.bytesLeft() == 0) {
            return null;
        }
        String readToken = readToken(parsableByteArray, stringBuilder);
        if (!readToken.isEmpty()) {
            return readToken;
        }
        // Reached only when at least one byte remains, since readToken consumed nothing here.
        char c = (char) parsableByteArray.readUnsignedByte();
        return new StringBuilder().append(c).toString();
    }

    /**
     * Stops at the first byte that is neither whitespace nor the start of a comment, and leaves
     * the position on it.
     */
    public static void skipWhitespaceAndComments(ParsableByteArray parsableByteArray) {
        boolean isEnd = true;
        while (true) {
            if (parsableByteArray.bytesLeft() > 0 && isEnd) {
                int startPosition = parsableByteArray.getPosition();
                byte currentByte = parsableByteArray.getData()[startPosition];
                char currentChar = (char) currentByte;
                if (currentChar == '\t' || currentChar == '\n' || currentChar == '\f' || currentChar == '\r' || currentChar == ' ') {
                    parsableByteArray.skipBytes(1);
                } else {
                    int limit = parsableByteArray.limit();
                    int scanPosition = startPosition + 2;
                    if (scanPosition <= limit) {
                        int nextPosition = startPosition + 1;
                        // A "/*" block comment is skipped up to and including its "*/".
                        if (currentByte == 47 && parsableByteArray.getData()[nextPosition] == 42) {
                            while (true) {
                                int followingPosition = scanPosition + 1;
                                if (followingPosition >= limit) {
                                    break;
                                }
                                char first = (char) parsableByteArray.getData()[scanPosition];
                                char second = (char) parsableByteArray.getData()[followingPosition];
                                if (first == 42 && second == 47) {
                                    scanPosition += 2;
                                    limit = scanPosition;
                                } else {
                                    scanPosition = followingPosition;
                                }
                            }
                            parsableByteArray.skipBytes(limit - parsableByteArray.getPosition());
                            // isEnd is still true, so the byte after the comment is examined as
                            // well.
                            continue;
                        }
                    }
                    // A byte that is neither whitespace nor a comment start ends the loop.
                    isEnd = false;
                }
            } else {
                return;
            }
        }
    }

}
