package unnamed;

import androidx.media3.common.MediaLibraryInfo;

/** Stand-in: media3's library tag (MediaLibraryInfo.TAG), whose read StarRating's static block keeps. */
public final class MediaUtil {
    private MediaUtil() {}

    /**
     * Holds media3's own library tag, so both log under one tag.
     */
    public static final String TAG = MediaLibraryInfo.TAG;
}
