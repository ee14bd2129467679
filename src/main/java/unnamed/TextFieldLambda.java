package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

/**
 * Holds every argument of a text field call so that OutlinedTextFieldLayouts.b can be invoked again with the same
 * values.
 *
 * <p>The merged class's other case (kind 1), in no file and written from its caller
 * (LibraryComposablesKt.TitledSectionHeader's search field): the field's decoration box, which
 * shows "Search" under the inner field while the text is empty.
 */
public final class TextFieldLambda implements Function2, Function3, FunctionBase {
    public final Function2 label;
    public final boolean enabled;
    public final int changedFlags;
    public final Object shape;
    public final Function1 interactionSource;
    public final Function2 suffix;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function0 colors;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 keyboardOptions;
    public final Function2 supportingText;
    public final Function3 valueChange;
    public final PaddingValues visualTransformation;
    public final int defaultFlags;

    /** The text of the field whose decoration box this is (kind 1); null for the restart lambda. */
    private String text;

    /** 1 for the decoration box, 0 for the restart lambda. */
    private int kind;

    /** Kind 1: the decoration box of a field showing the given text. */
    public TextFieldLambda(String text, int kind) {
        this(null, null, null, null, null, null, null, false, null, null, null, null, null, null, 0, 0);
        this.text = text;
        this.kind = kind;
    }

    /** The decoration box takes three arguments, the restart lambda two (Kotlin's casts ask this). */
    @Override
    public int getArity() {
        return kind == 1 ? 3 : 2;
    }

    public TextFieldLambda(Function2 label, Function3 valueChange, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, boolean enabled, Object shape, Function0 colors, Function1 interactionSource, Function2 keyboardOptions, Function2 supportingText, PaddingValues visualTransformation, int changedFlags, int defaultFlags) {
        this.label = label;
        this.valueChange = valueChange;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.keyboardOptions = keyboardOptions;
        this.supportingText = supportingText;
        this.visualTransformation = visualTransformation;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is forced on in the changed flags before RecomposeFlags.r. The default flags pass through
        // RecomposeFlags.r without that bit.
        int changed = RecomposeFlags.r(this.changedFlags | 1);
        int defaults = RecomposeFlags.r(this.defaultFlags);
        // The argument order must match OutlinedTextFieldLayouts.b exactly, because several arguments share the type
        // tl2.
        OutlinedTextFieldLayouts.b(this.label, this.valueChange, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.enabled, this.shape, this.colors, this.interactionSource, this.keyboardOptions, this.supportingText, this.visualTransformation, composer, changed, defaults);
        return KotlinUnit.a;
    }

    /** Kind 1: the decoration box; "Search" shows under the inner field while the text is empty. */
    @Override
    public final Object invoke(Object innerTextField, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function3 content = (scope, c, flags) -> {
            Composer inner = (Composer) c;
            if (text == null || text.isEmpty()) {
                s37.b("Search", null, LibraryStatics.q(inner).s, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, LibraryStatics.v(inner).j, inner, 0, 24960, 110586);
            }
            ((Function2) innerTextField).invoke(inner, 0);
            return Unit.INSTANCE;
        };
        BoxKt.Box(Modifier.Companion, xq5.q, false, content, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
