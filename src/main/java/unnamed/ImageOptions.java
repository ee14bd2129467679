/*
 * Holds the settings a decode runs with in fifteen public final fields. The constructor assigns
 * each argument to its same-named field with no checks or defaults, so a null argument stays null
 * and mutable arguments are shared, not copied.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import coil.size.Scale;

/** The options an image is decoded with (Coil's Options). */
public final class ImageOptions {
    public final Context context;
    public final Bitmap.Config config;
    public final ColorSpace colorSpace;
    public final Size size;
    public final Scale scale;
    public final boolean allowInexactSize;
    public final boolean allowRgb565;
    public final boolean premultipliedAlpha;
    public final String diskCacheKey;
    public final RequestHeaders headers;
    public final RequestParameters parameters;
    public final RequestExtras extras;
    /**
     * There are three independent policies, one per cache layer (memory, disk and network), and
     * each is read on its own.
     */
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;

    /**
     * The arguments follow field order exactly; swapping two of the three booleans or two of the
     * three CachePolicy values still compiles but silently mixes the settings.
     */
    public ImageOptions(Context context, Bitmap.Config config, ColorSpace colorSpace, Size size, Scale scale,
            boolean allowInexactSize, boolean allowRgb565, boolean premultipliedAlpha, String diskCacheKey,
            RequestHeaders headers, RequestParameters parameters, RequestExtras extras, CachePolicy memoryCachePolicy,
            CachePolicy diskCachePolicy, CachePolicy networkCachePolicy) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.size = size;
        this.scale = scale;
        this.allowInexactSize = allowInexactSize;
        this.allowRgb565 = allowRgb565;
        this.premultipliedAlpha = premultipliedAlpha;
        this.diskCacheKey = diskCacheKey;
        this.headers = headers;
        this.parameters = parameters;
        this.extras = extras;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
    }
}
