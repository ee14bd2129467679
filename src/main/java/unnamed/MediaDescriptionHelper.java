/*
 * Static one-line accessors over android.media.MediaDescription, each returning the value of the
 * matching framework getter for the given description. A part that the description lacks comes
 * back as null, and a null description throws NullPointerException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;

/** The framework MediaDescription's getters as media-compat's API 21 helper calls them (ParcelableCreatorSwitch case 13). */
public final class MediaDescriptionHelper {
    private MediaDescriptionHelper() {}

    public static String getMediaId(MediaDescription description) {
        return description.getMediaId();
    }

    public static CharSequence getTitle(MediaDescription description) {
        return description.getTitle();
    }

    public static CharSequence getSubtitle(MediaDescription description) {
        return description.getSubtitle();
    }

    public static CharSequence getDescription(MediaDescription description) {
        return description.getDescription();
    }

    /**
     * Returns only the bitmap that the description already holds; nothing is loaded from the icon
     * URI here.
     */
    public static Bitmap getIconBitmap(MediaDescription description) {
        return description.getIconBitmap();
    }

    public static Uri getIconUri(MediaDescription description) {
        return description.getIconUri();
    }

    public static Bundle getExtras(MediaDescription description) {
        return description.getExtras();
    }
}
