package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the result that a font request hands to FontProviderCallback; no file reads a member
 * of it yet. Under the same name the callers reach the standard library's throwIndexOverflow.
 */
public class EmojiCallbackHolder {
    /** kotlin.collections.CollectionsKt.throwIndexOverflow: an index past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        // Always throws, so no caller continues past it.
        CollectionsKt.throwIndexOverflow();
    }

    /** kotlin.collections' listOf(vararg): the elements as a list. */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** kotlin.collections' listOfNotNull(element): the element as a list, empty for null. */
    public static List listOfNotNull(Object element) {
        // Example: null gives an empty list, and "a" gives ["a"].
        return CollectionsKt.listOfNotNull(element);
    }

    /** kotlin.collections' listOf(element): a one-element list. */
    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * The composable that PairLambda draws (its body is in no file; written from its name and
     * arguments): the entry at index of the list as text, value sp high, aligned by alignment; a
     * click hands index to action.
     */
    public static void render(List list, int index, float value, TextAlignment alignment, Function1 action, Modifier modifier, Composer composer, int changed) {
        // index is captured when the lambda is made, so a click passes that index, not one read
        // later.
        Function0 onClick = () -> {
            action.invoke(index);
            return Unit.INSTANCE;
        };
        // Defaults (in s37's numbering): color (2), fontStyle to letterSpacing (5-8), lineHeight
        // to style (11-17).
        s37.b(String.valueOf(list.get(index)), ClickableModifiers.clickable(modifier, onClick), 0L, TextUnitKt.pack(0x100000000L, value), null, null, null, 0L, alignment.align, 0L, 0, false, 0, 0, null, null, composer, changed, 0, 0x3F9E4);
    }

    /** NavContentLambda's cached all-books (grid) icon, built on first use. */
    public static VectorIcon allBooksIcon;

    /** The same as throwCountOverflow in kotlin.collections: a count past Integer.MAX_VALUE (ScreenLambda2 kind 7). */
    public static void throwOverflow() {
        // Always throws and never returns normally.
        throw new ArithmeticException("Count overflow has happened.");
    }

    /**
     * The connect form's texts: the address field's label (c) and placeholder (d), the username's (e) and password's (f) labels, the
     * Connect button's (g); the words are the first commit's singletons' (ComposableLambdaSwitch cases 4 to 7, ComposableLambda 3).
     */
    public static final androidx.compose.runtime.internal.ComposableLambda c =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1600001, false, new TextLambda("Server URL", 3));
    /**
     * Each text has its own lambda key. No two may share one.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda d =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1600002, false, new TextLambda("abs.example.com", 3));
    public static final androidx.compose.runtime.internal.ComposableLambda e =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1600003, false, new TextLambda("Username", 3));
    public static final androidx.compose.runtime.internal.ComposableLambda f =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1600004, false, new TextLambda("Password", 3));
    public static final androidx.compose.runtime.internal.ComposableLambda g =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1600005, false, new ButtonLabel("Connect"));

    /** The server kind choice (the connect form's first row): a text button for each kind, the chosen one enabled off. */
    public static void g(BookType value, Function1 onSelect, androidx.compose.runtime.Composer composer, int changed) {
        // Mask 7 (bits 0 to 2) leaves the modifier, arrangement and alignment at their defaults.
        androidx.compose.foundation.layout.RowKt.Row(Modifier.Companion, null, null, (kotlin.jvm.functions.Function3) (row, c1, ch) -> {
            // Buttons appear in BookType's declaration order.
            for (BookType type : BookType.values()) {
                // Any kind other than AUDIOBOOKSHELF is labeled Storyteller.
                String label = type == BookType.AUDIOBOOKSHELF ? "Audiobookshelf" : "Storyteller";
                // Mask 506 (bits 1 and 3 to 8) defaults everything but onClick, enabled and
                // content. The chosen kind's button is disabled.
                androidx.compose.material3.ButtonKt.TextButton(() -> {
                    onSelect.invoke(type);
                    return kotlin.Unit.INSTANCE;
                }, null, type != value, null, null, null, null, null, null,
                        new ButtonLabel(label), (androidx.compose.runtime.Composer) c1, 0, 506);
            }
            // Returns Unit after all kinds are drawn.
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 7);
    }
}
