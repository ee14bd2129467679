package unnamed;

import java.util.regex.Pattern;

/**
 * OkHttp's pattern for the "type/subtype" part of a media type, which the app's request code reads
 * (and drops) before it parses "application/json". OkHttp keeps its own copy private; this is the
 * same expression.
 */
public final class ContentType {
    private ContentType() {}

    /**
     * Group 1 is the type and group 2 the subtype. The expression matches no parameters after
     * them.
     */
    public static final Pattern pattern = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
}
