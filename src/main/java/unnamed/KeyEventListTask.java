package unnamed;

import java.util.List;

/**
 * A session's task with a controller's resolved media items (TaskAdapter): kind 9 hands the items
 * to the filter on the session's player, unless the session is released.
 */
public final class KeyEventListTask implements Runnable {
    public final KeyEventHandler handler;
    public final KeyEventFilter filter;
    public final KeyEventRequest request;
    public final List items;
    public final int kind;

    public KeyEventListTask(KeyEventHandler handler, KeyEventFilter filter, KeyEventRequest request, List items, int kind) {
        this.handler = handler;
        this.filter = filter;
        this.request = request;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 9 is a list task; any other kind throws rather than running a wrong action.
        if (kind != 9) {
            throw new IllegalStateException("KeyEventListTask kind " + kind);
        }
        // Checked when the task runs, not when it was queued, so a session released meanwhile does
        // nothing.
        if (!handler.isLocked()) {
            filter.apply(handler.host, items);
        }
    }
}
