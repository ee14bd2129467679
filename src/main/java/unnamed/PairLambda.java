/*
 * A composable lambda that renders the stored list, index, value, alignment and action through
 * EmojiCallbackHolder.render with the default colour scheme.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PairLambda implements Function2 {
    public final List arg;
    public final int index;
    public final float value;
    public final TextAlignment brush;
    public final Function1 action;

    public PairLambda(List list, int i, float f, TextAlignment textAlignment, Function1 function1, int changed) {
        arg = list;
        index = i;
        value = f;
        brush = textAlignment;
        action = function1;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        Composer composer = (Composer) p1;
        int i = ChangedFlags.update(1);
        EmojiCallbackHolder.render(arg, index, value, brush, action, ColorScheme.DEFAULT, composer, i);
        return Unit.INSTANCE;
    }
}
