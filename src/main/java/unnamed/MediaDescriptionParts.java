/*
 * Builds a media-compat MediaDescriptionCompat from its eight parts and attaches a framework
 * MediaDescription to it. Both go through reflection because neither the constructor nor the field
 * is public. Each call looks up the member again and makes it accessible before using it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * media-compat's MediaDescriptionCompat built from its parts and given its framework description,
 * as ParcelableCreatorSwitch case 13 does: its constructor is package-private and the framework
 * description's field private, so both are reached by reflection.
 */
public final class MediaDescriptionParts {
    private MediaDescriptionParts() {}

    public static MediaDescriptionCompat create(String mediaId, CharSequence title, CharSequence subtitle,
            CharSequence description, Bitmap iconBitmap, Uri iconUri, Bundle extras, Uri mediaUri) {
        try {
            // The parameter types must match the constructor's declared order exactly (id, title,
            // subtitle, description, bitmap, icon URI, extras, media URI), or the lookup fails
            // with NoSuchMethodException.
            Constructor<MediaDescriptionCompat> constructor = MediaDescriptionCompat.class.getDeclaredConstructor(
                    String.class, CharSequence.class, CharSequence.class, CharSequence.class, Bitmap.class, Uri.class,
                    Bundle.class, Uri.class);
            constructor.setAccessible(true);
            return constructor.newInstance(mediaId, title, subtitle, description, iconBitmap, iconUri, extras, mediaUri);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, whether in lookup, access or the constructor itself, is
            // rethrown unchecked with its cause kept.
            throw new IllegalStateException(e);
        }
    }

    public static void setDescription(MediaDescriptionCompat compat, MediaDescription description) {
        try {
            // The field is found by its name string, so if the name does not match, a
            // NoSuchFieldException is raised and rethrown below as IllegalStateException.
            Field field = MediaDescriptionCompat.class.getDeclaredField("mDescriptionFwk");
            field.setAccessible(true);
            field.set(compat, description);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
