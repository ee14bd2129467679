package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;

/** kotlinx's launch (the defaults form: scope, context, start, block, mask) under the name FlowUtils2 calls. */
public final class Coroutines {
    private Coroutines() {
    }

    /** kotlinx's distinctUntilChanged over the combined constraint states (WorkConstraintsTracker.track). */
    public static ItemsStateFlow toStateFlow(CombinedFlow flow) {
        // Consecutive equal states are dropped, so collectors see a state once until it changes.
        return new ItemsStateFlow(kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow));
    }

    public static Job launch(kotlinx.coroutines.CoroutineScope scope, ContextSet context, CoroutineStart start, Function2 block, int defaults) {
        // Unlike the other defaults forms, a null start also falls back to DEFAULT, and context is
        // always read, so it must be non-null whatever the mask.
        return BuildersKt.launch(scope, context.context(), (defaults & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start, block);
    }
}
