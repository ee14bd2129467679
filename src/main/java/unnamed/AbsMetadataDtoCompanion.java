package unnamed;

/**
 * The companion object of AbsMetadataDto: its one shared instance is held in
 * AbsMetadataDto.Companion. No caller reaches a member of it yet.
 */
public final class AbsMetadataDtoCompanion {
}
