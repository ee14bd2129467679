package unnamed;

import android.media.MediaDescription;
import android.net.Uri;

/** The framework MediaDescription's media URI (media-compat's API 23 helper; ParcelableCreatorSwitch case 13). */
public final class UriHelper {
    private UriHelper() {}

    public static Uri getMediaUri(MediaDescription description) {
        // Null when the description carries no media URI.
        return description.getMediaUri();
    }
}
