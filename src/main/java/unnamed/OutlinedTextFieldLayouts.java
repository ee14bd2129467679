/*
 * Calls the library's outlined text field layout with the caller's slots and padding, always with
 * the empty Modifier, turning the label progress lambda into a float first.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material3's outlined text field layout (OutlinedTextFieldLayout, internal in Kotlin) under the
 * files' name `OutlinedTextFieldLayouts.b`, written from its restart lambda TextFieldLambda. Its 14 arguments are the
 * layout's, in its order, of a newer material3 than the served 1.3.2: the text field, the
 * placeholder (given its modifier), label, leading and trailing icons, prefix, suffix, singleLine,
 * the label's position (1.3.2 has none: the label sits on the outline) and its progress (read
 * here as 1.3.2's animationProgress), the label-size callback, the container, the supporting
 * text and the padding. TextFieldLambda's field names (label, valueChange, shape, colors, ...) are
 * its own and say otherwise; the types decide.
 */
public final class OutlinedTextFieldLayouts {
    private OutlinedTextFieldLayouts() {
    }

    public static void b(Function2 textField, Function3 placeholder, Function2 label, Function2 leading, Function2 trailing, Function2 prefix, Function2 suffix, boolean singleLine, Object labelPosition, Function0 labelProgress, Function1 onLabelMeasured, Function2 container, Function2 supporting, PaddingValues padding, Composer composer, int changed, int changed1) {
        // A null progress lambda counts as 0; otherwise it is invoked here, during composition,
        // and its Number result becomes the float, so any state it reads ties this call's
        // recomposition to that state. Example: a lambda giving 0.5 passes 0.5F.
        float progress = labelProgress == null ? 0.0F : ((Number) labelProgress.invoke()).floatValue();
        // Both change-flag arguments are 0, so the layout treats every argument as uncertain and
        // compares them itself.
        OutlinedTextFieldKt.OutlinedTextFieldLayout(Modifier.Companion, textField, placeholder, label, leading, trailing, prefix, suffix, singleLine, progress, onLabelMeasured, container, supporting, padding, composer, 0, 0);
    }
}
