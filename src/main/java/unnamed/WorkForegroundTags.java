/*
 * Holds the WorkManager log tag for WorkForegroundRunnable, built once through
 * Logger.tagWithPrefix.
 */
package unnamed;

import androidx.work.Logger;

public abstract class WorkForegroundTags {
    public static final String TAG;

    static {
        String tag = Logger.tagWithPrefix("WorkForegroundRunnable");
        TAG = tag;
    }
}
