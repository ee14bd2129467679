package unnamed;

import android.media.AudioRouting;

/**
 * Stand-in for the merged Runnable of the first commit, written from its callers: SwitchLambda
 * case 27 posts one to a handler and removes it again; kind 5 (RoutingChangedListener) hands an
 * audio track's routing change to the callback of the Dispatcher3 that listens for it.
 */
public class RunnableTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public RunnableTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public RunnableTask(int kind, Object first) {
        this(kind, first, null);
    }

    /**
     * A session's task run with its controller set as the current one (media3's
     * callWithControllerForCurrentRequestSet; TaskAdapter).
     */
    public RunnableTask(KeyEventHandler session, KeyEventRequest controller, Runnable task) {
        // -1 marks the session form. The other constructors store the caller's kind, so they must
        // never pass -1.
        this.kind = -1;
        this.first = session;
        this.second = new Object[] {controller, task};
    }

    @Override
    public void run() {
        if (this.kind == -1) {
            KeyEventHandler session = (KeyEventHandler) this.first;
            Object[] parts = (Object[]) this.second;
            // The controller is set before the task runs, so the task sees it as the current
            // request.
            session.currentRequest = (KeyEventRequest) parts[0];
            try {
                ((Runnable) parts[1]).run();
            } finally {
                // Cleared in finally, so a task that throws does not leave its controller set for
                // later requests.
                session.currentRequest = null;
            }
            return;
        }
        if (this.kind == 6) {
            AndroidTextInputServiceParts.processInputCommands((AndroidTextInputService) this.first);
            return;
        }
        // Kinds other than -1, 5 and 6 run nothing.
        if (this.kind == 5) {
            ((RoutingCallback) ((Dispatcher3) this.first).queue).onRoutingChanged((AudioRouting) this.second);
        }
    }
}
