package unnamed;

import kotlinx.serialization.json.internal.StringOpsKt;

/** kotlinx.serialization's string quoting (its internal printQuoted) under the name TypeSwitchFunction gives it. */
public final class JsonStrings {
    private JsonStrings() {
    }

    public static void printQuoted(StringBuilder builder, String value) {
        // Appends value in double quotes, with JSON escapes, to the builder; it returns nothing.
        StringOpsKt.printQuoted(builder, value);
    }
}
