package unnamed;

/**
 * Stands in for kotlin-reflect's shrunk type model: one check of an operator function
 * (kotlin-reflect's modifier Check): its description, the test, and format giving the
 * description when the test fails, else null.
 */
public interface Formatter {
    String getDescription();

    /**
     * True when the function passes; formatLabel then gives null.
     */
    boolean check(FormatContext formatContext);

    String format(FormatContext formatContext);
}
