package unnamed;

import java.io.IOException;

/**
 * Callbacks for one loader's lifecycle: start, then one of completed, canceled or error.
 */
public interface LoadEventListener {

    void onLoadStarted(final MediaLoader loader, final long one, final long two, final int three);

    void onLoadCompleted(final MediaLoader loader, final long one, final long two);

    void onLoadCanceled(final MediaLoader loader, final long one, final long two, final boolean three);

    /**
     * The returned action tells the loader how to go on after the failure.
     */
    LoadErrorAction onLoadError(final MediaLoader loader, final long one, final long two, final IOException three, final int four);
}
