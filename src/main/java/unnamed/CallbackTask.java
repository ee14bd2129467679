/*
 * TaskBase that runs its callback on execute; callback must be assigned first, since a null one
 * throws NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackTask extends TaskBase {
    public Function0 callback;

    public CallbackTask(TaskHost taskHost) {
        super(taskHost);
    }

    @Override
    public final void execute() {
        this.callback.invoke();
    }
}
