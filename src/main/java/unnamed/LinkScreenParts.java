/*
 * Fills in the defaults of three Compose calls so that Java code passes only what varies: a text
 * with a style, a text button whose click runs a Runnable, and a row of content. Each call draws
 * into the composer it is handed, so callers must invoke these methods from inside composition.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Drawing steps shared by the readaloud link screen's parts that are in no file (its top bar, the
 * picker's content, the list entries' buttons): a text, a text button, a row.
 */
public final class LinkScreenParts {
    private LinkScreenParts() {
    }

    public static void text(String text, Modifier modifier, TextStyle style, Composer composer) {
        // Only the text, modifier, style and composer vary here, and the final default mask
        // depends on whether a modifier was given.
        Texts.Text(text, modifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                modifier == null ? 131070 : 131068);
    }

    public static void textButton(String label, Runnable onClick, Composer composer) {
        // Kotlin's Function0 must return a value, so the Runnable is wrapped and Unit is returned
        // after it runs.
        Function0 click = () -> {
            onClick.run();
            return Unit.INSTANCE;
        };
        ButtonKt.TextButton(click, null, true, (Shape) null, (ButtonColors) null, (ButtonElevation) null, (BorderStroke) null,
                (PaddingValues) null, (MutableInteractionSource) null, new ComposableInstance(new TextLambda(label, 5), false, label.hashCode()),
                composer, 0x30000000, 510);
    }

    public static void row(Modifier modifier, Function3 content, Composer composer) {
        // Items start at the leading edge and are centred vertically.
        RowKt.Row(modifier, Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), content, composer, 0, 0);
    }
}
