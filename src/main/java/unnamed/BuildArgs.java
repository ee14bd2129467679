package unnamed;

/**
 * WorkManager's Trackers as PathBuilder builds its constraint rules from them: the context, the battery
 * charging (primary), battery not low (secondary), storage not low (tertiary) and network trackers.
 */
public final class BuildArgs {
    public final Object context;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object network;

    /**
     * Typed parameters are stored as Object, so readers cast back. PrimarySource serves both the
     * charging and the storage tracker.
     */
    public BuildArgs(Object context, PrimarySource primary, SecondarySource secondary, PrimarySource tertiary, NetworkTracker network) {
        this.context = context;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.network = network;
    }
}
