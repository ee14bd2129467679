package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A button's label (Function3 over the button's RowScope): kind 2 is the player's sleep-timer
 * button, showing its text. As a Function2 (no scope) it is a slot's text: kind 3 a menu item's
 * (ScreenLambda case 1's address prefix), kind 5 a search field's placeholder (the readaloud link
 * picker), kind 16 a top bar's title on one line (ScreenLambda case 6).
 */
public final class TextLambda implements Function3, kotlin.jvm.functions.Function2, kotlin.jvm.internal.FunctionBase {
    private final String text;
    private final int kind;

    public TextLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    /** Kotlin's casts of a lambda go by its arity: a slot's text (kinds 3, 5 and 16) takes two arguments, a button's label three. */
    @Override
    public int getArity() {
        // Any kind not listed reports arity 3, so it is cast and called as a button label.
        return kind == 3 || kind == 5 || kind == 16 ? 2 : 3;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless the changed bits mark the arguments as unchanged and the composer
        // allows skipping.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The title keeps to one line, ending in an ellipsis (overflow 2).
            boolean oneLine = kind == 16;
            s37.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, oneLine ? 2 : 0, true, oneLine ? 1 : 0, 0, null, null, composer, 0, 0,
                    oneLine ? 0x3FFFE & ~0x1C00 : 0x3FFFE);
        } else {
            // The skip path must call skipToGroupEnd so the composer stays in step with the group
            // it opened.
            composer.skipToGroupEnd();
        }
        // Both paths return Unit, as Kotlin callers of a function type expect.
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The same skip test as the two-argument form, read from this form's own changed mask.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            s37.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    0x3FFFE);
        } else {
            // Kept for the same reason as the two-argument form: the composer must stay in step
            // with the open group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
