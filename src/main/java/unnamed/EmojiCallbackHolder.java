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
        CollectionsKt.throwIndexOverflow();
    }

    /** kotlin.collections' listOf(vararg): the elements as a list. */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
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
        throw new ArithmeticException("Count overflow has happened.");
    }
}
