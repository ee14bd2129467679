package unnamed;

/** media3's TrackSelectionParameters under the short name ListConfig gives it; no file reads a member of it yet. */
public interface TrackSelectionParams {
}
