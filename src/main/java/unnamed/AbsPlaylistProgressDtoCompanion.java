package unnamed;

/**
 * The companion object of AbsPlaylistProgressDto: its one shared instance is held in
 * AbsPlaylistProgressDto.Companion. No caller reaches a member of it yet.
 */
public final class AbsPlaylistProgressDtoCompanion {
}
