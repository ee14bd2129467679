package unnamed;

/**
 * The outcome of fetching the playlists: a success (PlaylistsSuccess) or a failure.
 */
public abstract class PlaylistsResult {
}
