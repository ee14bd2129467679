package unnamed;

import android.os.Build;
import android.os.IBinder;

/** Size limits for data sent in one binder transaction. */
public final class BinderLimits {
    /**
     * No instances are made; maxReplySize is computed once, when the class loads.
     */
    private BinderLimits() {}

    /** The platform's suggested largest reply size in bytes (64 KiB before API 30). */
    public static final int maxReplySize =
            Build.VERSION.SDK_INT >= 30 ? IBinder.getSuggestedMaxIpcSizeBytes() : 64 * 1024;
}
