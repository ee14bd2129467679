/*
 * Supplies the application's dependency component through componentManager and, on the first
 * onCreate only, fetches that component before Application.onCreate runs.
 */
package unnamed;

import android.app.Application;

import com.tortemex.app.TortemexApplication;

public abstract class HiltApplicationBase extends Application implements HiltComponentManager {
    public final iw componentManager = new iw(new Dispatcher(19, this));
    public boolean injected = false;

    @Override
    public final Object c() {
        return this.componentManager.c();
    }

    @Override
    public void onCreate() {
        // The injected flag limits the fetch to once per instance, and the cast throws
        // ClassCastException unless this object is a TortemexApplication.
        if (!this.injected) {
            this.injected = true;
            final ApplicationComponent component = (ApplicationComponent) this.componentManager.c();
            final TortemexApplication tortemexApplication = (TortemexApplication) this;
            component.getClass();
        }
        super.onCreate();
    }
}
