package unnamed;

import androidx.media3.common.Format;

/**
 * One text track of a group as the track selector weighs it (media3's DefaultTrackSelector
 * TextTrackInfo): its renderer, group and index, its format and support, with the parameters and
 * the selected audio language and the text language it was built for.
 */
public final class TextTrackInfo {
    public final int rendererIndex;
    public final ColumnArray group;
    public final int trackIndex;
    public final ColumnInfo parameters;
    public final int formatSupport;
    public final String selectedAudioLanguage;
    public final String preferredTextLanguage;
    public final Format format;

    /**
     * The format comes from group at construction, so group must be non-null and hold trackIndex.
     */
    public TextTrackInfo(int rendererIndex, ColumnArray group, int trackIndex, ColumnInfo parameters, int formatSupport,
            String selectedAudioLanguage, String preferredTextLanguage) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.selectedAudioLanguage = selectedAudioLanguage;
        this.preferredTextLanguage = preferredTextLanguage;
        // An index outside the group's tracks throws here rather than when the format is later
        // read.
        this.format = group.group.getFormat(trackIndex);
    }
}
