/*
 * Base for inputs attached to a Host. removeFromDispatcher needs a host and detaches the input
 * unless it has ended. When the host's dispatch state names this input as owner with pendingIndex
 * -1, it releases that ownership, runs the pending work and sets the status to IDLE. Whenever a
 * host exists, isEnded ends up false.
 */
package unnamed;

public abstract class DispatchedInput {
    public Host dispatcher;
    public boolean isEnded;

    public final void removeFromDispatcher() {
        Host host = this.dispatcher;
        if (host == null) {
            Checks.fail("This input is not added to any dispatcher.");
            return;
        }
        if (!this.isEnded) {
            host.detach(this, null);
        }
        DispatchState dispatchState = (DispatchState) host.state;
        Container container = (Container) host.container;
        dispatchState.getClass();
        if (equals(dispatchState.owner)) {
            int i = dispatchState.pendingIndex;
            if (-1 == i) {
                PendingAction pendingAction = dispatchState.pending;
                if (pendingAction == null) {
                    // With no stored action, one is created for index -1, and if none results, the
                    // container runner's task runs in its place.
                    pendingAction = dispatchState.createPending(-1);
                }
                dispatchState.pending = null;
                dispatchState.pendingIndex = 0;
                dispatchState.owner = null;
                if (pendingAction == null) {
                    ((Runner) container.runner).task.run();
                } else {
                    pendingAction.execute();
                }
                MutableState2 mutableState2 = dispatchState.stateHolder;
                mutableState2.getClass();
                mutableState2.update(null, DispatchStatus.IDLE);
            }
        }
        this.isEnded = false;
    }

    public void onRemoved(boolean z) {
    }
}
