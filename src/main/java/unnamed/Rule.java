package unnamed;

import java.util.List;

/**
 * A reader CSS rule as ValueMapper case 6 writes it out: the style value that an element's style
 * attribute must contain, the scope put after :root, the comma-separated selectors it applies to
 * and its declarations (property name and value pairs).
 */
public final class Rule {
    public final String styleValue;
    public final String scope;
    /**
     * Stays one comma-separated string; callers must split it themselves.
     */
    public final String selectors;
    /**
     * Name and value pairs, applied in list order.
     */
    public final List declarations;

    public Rule(String styleValue, String scope, String selectors, List declarations) {
        this.styleValue = styleValue;
        this.scope = scope;
        this.selectors = selectors;
        this.declarations = declarations;
    }
}
