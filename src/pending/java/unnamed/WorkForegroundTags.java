package unnamed;

public abstract class WorkForegroundTags {
    /**
     * Log tag computed once when the class loads.
     */
    public static final String TAG;

    static {
        String tag = x24.h("WorkForegroundRunnable");
        TAG = tag;
    }
}
