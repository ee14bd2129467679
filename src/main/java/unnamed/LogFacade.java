package unnamed;

import androidx.work.Logger;

/** WorkManager's Logger under the name that the merged WorkManager lambdas give it. */
public final class LogFacade {
    /**
     * One shared instance that holds no state. Every call goes to the library's Logger.
     */
    private static final LogFacade INSTANCE = new LogFacade();

    private LogFacade() {}

    public static LogFacade get() {
        return INSTANCE;
    }

    /** WorkManager's log tag of a class: its name with WorkManager's prefix. */
    public static String tagWithPrefix(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    /** tagWithPrefix under the name ConstraintTrackingHelper calls. */
    public static String prefixedTag(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    /** A debug line through WorkManager's current Logger (log under WorkManager's own name). */
    public void debug(String tag, String message) {
        // Logger.get() is read on each call, so a logger installed later through WorkManager's
        // configuration is used.
        Logger.get().debug(tag, message);
    }

    /** A warning through WorkManager's current Logger. */
    public void warning(String tag, String message) {
        Logger.get().warning(tag, message);
    }

    /** A debug line through WorkManager's current Logger. */
    public void log(String tag, String message) {
        // Logs at debug level, the same as debug.
        Logger.get().debug(tag, message);
    }

    /**
     * The log tag of WorkManager's ConstraintTrackingWorker (private in the library, built the
     * same way), which the constraint-change lambda logs under as Tags.TAG.
     */
    public static final class Tags {
        /**
         * Built once at class load with the library's prefix, so these lines carry the same tag as
         * the library's worker.
         */
        public static final String TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr");

        private Tags() {}
    }
}
