package unnamed;

/**
 * The companion object of AbsLibrarySettingsDto: its one shared instance is held in
 * AbsLibrarySettingsDto.Companion. No caller reaches a member of it yet.
 */
public final class AbsLibrarySettingsDtoCompanion {
}
