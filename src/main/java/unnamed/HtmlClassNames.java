package unnamed;

import java.util.regex.Pattern;

/** How an element's class attribute splits into class names: at runs of whitespace, as jsoup does. */
public final class HtmlClassNames {
    private HtmlClassNames() {}

    /**
     * Splitting " a b" gives "", "a", "b": a leading run of whitespace yields an empty first name.
     */
    public static final Pattern CLASS_SPLIT = Pattern.compile("\\s+");
}
