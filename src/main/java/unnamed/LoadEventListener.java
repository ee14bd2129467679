/*
 * Callbacks for the stages of an ExoPlayer Loader.Loadable: started, completed, canceled and
 * failed. Only the error callback returns a value, the LoadErrorAction that tells the loader what
 * to do next.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.Loader;
import java.io.IOException;

public interface LoadEventListener {

    void onLoadStarted(final Loader.Loadable loader, final long one, final long two, final int three);

    void onLoadCompleted(final Loader.Loadable loader, final long one, final long two);

    void onLoadCanceled(final Loader.Loadable loader, final long one, final long two, final boolean three);

    Loader.LoadErrorAction onLoadError(final Loader.Loadable loader, final long one, final long two, final IOException three, final int four);
}
