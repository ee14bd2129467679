package unnamed;

/**
 * Callbacks for an item's lifecycle, each identified by an int and the record.
 */
public interface ResultListener
{
    void onSuccess(final int p0, final ItemRecord p1, final ResultValue p2);
    
    void onStart(final int p0, final ItemRecord p1);

    /** A load started with its media data (WorkStartTask kind 14): told as a start. */
    default void onStart(final int p0, final ItemRecord p1, final ResultCallback p2) {
        onStart(p0, p1);
    }
    
    void onFailure(final int p0, final ItemRecord p1, final Exception p2);
    
    void onProgress(final int p0, final ItemRecord p1, final int p2);
    
    void onCancel(final int p0, final ItemRecord p1);
}
