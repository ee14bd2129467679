package unnamed;

/** The analytics collector of a player (media3's DefaultAnalyticsCollector) as WorkStartTask kind 11 reads it: its queue tracker's container. */
public final class ViewModelHolder {
    /**
     * Set once at construction and never replaced.
     */
    public final ContainerState container;

    public ViewModelHolder(ContainerState container) {
        this.container = container;
    }
}
