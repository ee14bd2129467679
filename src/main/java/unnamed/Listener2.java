package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The snapshot observer of an Animator (SnapshotStateObserver.observeReads): runs block for scope
 * and calls onValueChanged with scope when a state that block read changes.
 */
public interface Listener2 {
    /**
     * Reads are tracked per scope, and onValueChanged gets that same scope back.
     */
    void onEvent(Object scope, Function1 onValueChanged, Function0 block);
}
