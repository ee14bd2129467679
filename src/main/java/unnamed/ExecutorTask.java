package unnamed;

import android.content.Context;

/** EmojiCompat's background font load (WorkStartTask kind 7): the context the font provider is looked up from. */
public final class ExecutorTask {
    /**
     * Set once, so the same Context serves the whole background load.
     */
    public final Context request;

    public ExecutorTask(Context request) {
        this.request = request;
    }
}
