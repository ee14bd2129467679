package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback handed on to another (kind 5: the speed slider's onValueChange, given
 * the slider's value). Written from its caller, SpeedSliderContent.
 */
public final class FunctionAdapter implements Function1<Object, Object> {
    private final int kind;
    private final Function1 target;

    public FunctionAdapter(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        // The value goes on unchanged and the target's result is returned; kind plays no part in
        // the call.
        return target.invoke(value);
    }
}
