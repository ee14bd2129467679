package unnamed;

import com.google.common.base.CharMatcher;

/** The characters of an HTTP token (RFC 2045): printable ASCII other than space and the tspecials. */
public final class HeaderTokens {
    /**
     * ascii with no control characters leaves 0x20 to 0x7E. The later clauses then drop the space
     * and each tspecial.
     */
    public static final CharFilter tokenChars = new CharFilter(CharMatcher.ascii()
            .and(CharMatcher.javaIsoControl().negate())
            .and(CharMatcher.isNot(' '))
            .and(CharMatcher.noneOf("()<>@,;:\\\"/[]?=")));

    private HeaderTokens() {
    }
}
