/*
 * Joins three strings in order. concat, surround, concat3 and join3 all return first + second +
 * third, and Java's concatenation writes a null part as "null".
 */
package unnamed;

/** String concatenation steps that the compiled Kotlin string templates call. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String surround(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String join3(String first, String second, String third) {
        return first + second + third;
    }
}
