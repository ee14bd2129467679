/*
 * Pointer-input callback that folds each incoming float into a shared Ref.FloatRef and marks the
 * pointer change consumed. The FloatRef is changed in place, so every holder of that same
 * reference sees each update.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Callback that writes a float into floatTarget and consumes the pointer change; kind picks add or
 * replace.
 */
public final class FloatPropertyUpdater implements Function2
{
    public final int kind;
    public final Ref.FloatRef floatTarget;

    /**
     * The same FloatRef instance should be shared with whoever reads the result, because this
     * class keeps no copy.
     */
    public FloatPropertyUpdater(final Ref.FloatRef floatTarget, final int kind) {
        this.kind = kind;
        this.floatTarget = floatTarget;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Kind 0 and unlisted kinds add and then consume, e.g. 3 plus 2 gives 5. Kinds 1 and 2
        // consume first, then overwrite the value with 2.
        final int kind = this.kind;
        final Unit a = Unit.INSTANCE;
        final Ref.FloatRef floatTarget = this.floatTarget;
        switch (kind) {
            default: {
                final PointerInputChange itemSnapshot = (PointerInputChange)o;
                // The second argument must be a non-null Float; unboxing throws otherwise.
                final float floatValue = (Float)o2;
                floatTarget.element += floatValue;
                itemSnapshot.consume();
                return a;
            }
            case 2: {
                final PointerInputChange itemSnapshot2 = (PointerInputChange)o;
                final float floatValue2 = (Float)o2;
                itemSnapshot2.consume();
                floatTarget.element = floatValue2;
                return a;
            }
            case 1: {
                final PointerInputChange itemSnapshot3 = (PointerInputChange)o;
                final float floatValue3 = (Float)o2;
                itemSnapshot3.consume();
                floatTarget.element = floatValue3;
                return a;
            }
            case 0: {
                final PointerInputChange itemSnapshot4 = (PointerInputChange)o;
                final float floatValue4 = (Float)o2;
                floatTarget.element += floatValue4;
                itemSnapshot4.consume();
                return a;
            }
        }
    }
}
