/*
 * Holds the one shared ReturnTypeChecker for Int, pairing the INT converter with the name "Int".
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntTypeSpec extends ReturnTypeChecker {
    public static final IntTypeSpec INT;

    static {
        INT = new IntTypeSpec(TypeConverters.INT, "Int");
    }

    public IntTypeSpec(final Function1 function1, final String s) {
        super(function1, s);
    }
}
