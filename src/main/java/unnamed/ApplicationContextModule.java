package unnamed;

import android.content.Context;

/**
 * Hilt's ApplicationContextModule, with its context under the name that ProviderFactory reads
 * (Hilt keeps it private).
 */
public final class ApplicationContextModule {
    /**
     * Held for the component's whole life, so an activity context here would keep that activity
     * alive.
     */
    public final Context context;

    public ApplicationContextModule(Context context) {
        this.context = context;
    }
}
