/*
 * Coroutine body with three variants, chosen by caseId, that react to the current value of
 * stateFlow by changing the state of a ToggleHandler. Variants 0 and 2 run identical code: when
 * the value is a ViewState they switch the handler off and refresh the navigator reached through
 * its context. Variant 1 clears the loading flag when the value is true. invoke starts a fresh
 * copy through create and runs it straight to completion, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConnectionStateCollector extends SuspendLambda implements Function2 {
    public final ToggleHandler viewModel;
    public final tr6 stateFlow;

    public final int caseId;

    public ConnectionStateCollector(ToggleHandler viewModel, tr6 stateFlow, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.viewModel = viewModel;
        this.stateFlow = stateFlow;
    }

    /**
     * Copies keep the same viewModel and stateFlow. Any caseId other than 0 or 1 is copied as 2,
     * which runs the same default branch.
     */
    public final Continuation create(Object mediaDirs, Continuation continuation) {
        switch (this.caseId) {
            case 0:
                return new ConnectionStateCollector(this.viewModel, this.stateFlow, continuation, 0);
            case 1:
                return new ConnectionStateCollector(this.viewModel, this.stateFlow, continuation, 1);
            default:
                return new ConnectionStateCollector(this.viewModel, this.stateFlow, continuation, 2);
        }
    }

    public final Object invoke(Object mediaDirs, Object continuation) {
        switch (this.caseId) {
            case 0:
                Object r0 = create((CoroutineScope) mediaDirs, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                ((ConnectionStateCollector) r0).invokeSuspend(unit);
                return unit;
            case 1:
                Object r02 = create((CoroutineScope) mediaDirs, (Continuation) continuation);
                Unit unit2 = Unit.INSTANCE;
                ((ConnectionStateCollector) r02).invokeSuspend(unit2);
                return unit2;
            default:
                Object r03 = create((CoroutineScope) mediaDirs, (Continuation) continuation);
                Unit unit3 = Unit.INSTANCE;
                ((ConnectionStateCollector) r03).invokeSuspend(unit3);
                return unit3;
        }
    }

    public final Object invokeSuspend(Object response) {
        switch (this.caseId) {
            case 0:
                Failures.throwOnFailure(response);
                Dispatcher2 networkPreference = ReaderScreenKt2.defaultCache;
                // The enabled field is written directly and setEnabled(false) is also called, and
                // the navigator refresh runs last. The cast requires the container's navigator to
                // be a Navigator; otherwise it throws ClassCastException.
                if (this.stateFlow.getValue() instanceof ViewState) {
                    this.viewModel.enabled = false;
                    this.viewModel.setEnabled(false);
                    ((Navigator) this.viewModel.context.container.navigator).refresh();
                }
                return Unit.INSTANCE;
            case 1:
                Failures.throwOnFailure(response);
                // The value is cast to Boolean and unboxed, so a null or non-Boolean value throws
                // instead of being skipped. A value of false leaves the loading state untouched.
                if (((Boolean) this.stateFlow.getValue()).booleanValue()) {
                    this.viewModel.setLoading(false);
                }
                return Unit.INSTANCE;
            default:
                Failures.throwOnFailure(response);
                if (this.stateFlow.getValue() instanceof ViewState) {
                    this.viewModel.enabled = false;
                    this.viewModel.setEnabled(false);
                    ((Navigator) this.viewModel.context.container.navigator).refresh();
                }
                return Unit.INSTANCE;
        }
    }
}
