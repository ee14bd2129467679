package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click that hands a fixed float to a callback (kind 1: a speed chip gives its speed to the
 * speed control's onValueChange). Written from its caller, SpeedSliderContent.
 */
public final class FloatCallbackLambda implements Function0<Unit> {
    private final Function1 callback;
    private final float value;
    private final int kind;

    public FloatCallbackLambda(Function1 callback, float value, int kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // The same fixed value goes out on every click; the callback's result is dropped and Unit
        // is returned.
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
