/*
 * A two-state suspend lambda whose only work is to close the drawer it was given; every kind runs
 * the same body, and kind is only copied on by create.
 */
package unnamed;

import androidx.compose.material3.DrawerState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that NavigationLambda launches before it navigates: kinds 3 (to downloads) and 4
 * (to settings) both close the navigation drawer that the entry was tapped in.
 */
public final class AppContainer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final DrawerState drawerState;
    /**
     * 0 before the first run, 1 once close has been started; invokeSuspend reads it to resume at
     * the right step.
     */
    public int label;

    public AppContainer(DrawerState drawerState, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.drawerState = drawerState;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new AppContainer(this.drawerState, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Runs a fresh copy bound to the caller's continuation, so invoke never advances this
        // instance's label.
        return ((AppContainer) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before close is called so that, if close suspends, the resumed call takes
                // case 1 instead of closing again.
                this.label = 1;
                if (this.drawerState.close(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after close: a failed close, such as a cancellation, is rethrown here;
                // otherwise the lambda ends with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
