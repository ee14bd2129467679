/*
 * Holds one library setting, audiobooksOnly, which is false unless a constructor sets it.
 * Equality, hashing and the text form all depend only on that flag, and a Companion object sits
 * alongside it.
 */
package unnamed;

public final class AbsLibrarySettingsDto {
    public static final AbsLibrarySettingsDtoCompanion Companion = new AbsLibrarySettingsDtoCompanion();

    public final boolean audiobooksOnly;

    public AbsLibrarySettingsDto() {
        this.audiobooksOnly = false;
    }

    // Bit 0 of the mask tells whether audiobooksOnly was supplied.
    public AbsLibrarySettingsDto(int seenMask, boolean $audiobooksOnly) {
        // When bit 0 is clear the passed flag is ignored, so (0, true) still gives false, while
        // (1, true) gives true.
        if ((seenMask & 1) == 0) {
            this.audiobooksOnly = false;
            return;
        }
        this.audiobooksOnly = $audiobooksOnly;
    }

    @Override
    public boolean equals(Object it) {
        if (this == it) {
            return true;
        }
        return (it instanceof AbsLibrarySettingsDto) && this.audiobooksOnly == ((AbsLibrarySettingsDto)it).audiobooksOnly;
    }

    @Override
    public int hashCode() {
        return Boolean.valueOf(this.audiobooksOnly).hashCode();
    }

    @Override
    public String toString() {
        return "AbsLibrarySettingsDto(audiobooksOnly=" + this.audiobooksOnly + ")";
    }
}
