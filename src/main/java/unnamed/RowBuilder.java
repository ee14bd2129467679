package unnamed;

/** Builds the track infos of one track group for a renderer (media3's DefaultTrackSelector TrackInfo.Factory). */
public interface RowBuilder {
    /**
     * Called for one track group of the renderer at rendererIndex; formatSupport holds the
     * renderer's support flags for each track in the group.
     */
    ImmutableArrayList buildRows(int rendererIndex, ColumnArray group, int[] formatSupport);
}
