/*
 * Both a and b take the CheckedFunction, so the failure text can depend on the function being
 * checked.
 */
package unnamed;

/**
 * Stands in for kotlin-reflect's shrunk type model: one check of an operator function (the
 * modifier Check, under the shrinker's names): a the test, b the description when it fails.
 */
public interface OperatorCheck {
    String b(CheckedFunction item);

    String getDescription();

    boolean a(CheckedFunction item);
}
