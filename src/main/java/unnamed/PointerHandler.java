/*
 * Turns pointer input in a scope into calls on one callback, using a scale factor. The kind, the
 * scale and the callback are fixed at construction, and each invoke builds fresh handler objects,
 * so one instance can serve several gesture scopes.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class PointerHandler implements PointerInputEventHandler {
    public final int kind;
    public final double scale;
    public final Function1 handler;

    @Override
    public final Object invoke(PointerInputScope $this$null, Continuation continuation) {
        // kind 0 uses FlowUtils.d with a bf5 handler. Any other kind uses a drag-style gesture
        // through LibraryStatics.j.
        int dimension = this.kind;
        Function1 keyHandler = this.handler;
        double factor = this.scale;
        switch (dimension) {
            case 0:
                return FlowUtils.d(
                        $this$null, null, new bf5(factor, keyHandler, $this$null), continuation, 7);
            default:
                // df5 receives the same scale, callback and scope that bf5 receives in kind 0.
                df5 inputHandler = new df5(factor, keyHandler, $this$null);
                float touchSlopValue = DragGestureConstants.a;
                ConstantLambda touchSlopGetter = new ConstantLambda(2);
                // Two separate DefaultValueSupplier(13) instances are passed, one per supplier
                // slot.
                DefaultValueSupplier firstSupplier = new DefaultValueSupplier(13);
                DefaultValueSupplier secondSupplier = new DefaultValueSupplier(13);
                Object result = LibraryStatics.j(
                        $this$null,
                        new ScopedSuspendLambda(touchSlopGetter, inputHandler, firstSupplier, secondSupplier, null, 1),
                        continuation);
                // Returns the suspension marker so the caller suspends; otherwise the gesture
                // finished, and Unit is returned.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : KotlinUnit.a;
        }
    }

    /**
     * The argument named dimension is stored as kind and chooses the branch in invoke.
     */
    public PointerHandler(double scale, Function1 handler, int dimension) {
        this.kind = dimension;
        this.scale = scale;
        this.handler = handler;
    }
}
