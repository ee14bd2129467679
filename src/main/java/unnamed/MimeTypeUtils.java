/*
 * Static-only entry point to MimeTypes; the private constructor keeps it from being instantiated.
 */
package unnamed;

import androidx.media3.common.MimeTypes;

/** media3's MimeTypes statics under the name the files give them. */
public final class MimeTypeUtils {
    private MimeTypeUtils() {}

    /** MimeTypes.normalizeMimeType: a MIME type with its known aliases mapped to the standard one. */
    public static String normalize(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}
