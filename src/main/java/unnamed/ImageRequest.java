/*
 * Holds request settings in fifteen public final fields. The constructor stores each argument in
 * the matching field and does nothing else, so readers get whatever the caller supplied, including
 * null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import coil.size.Scale;

import java.util.List;

/** An image request as TypedHolder's request service reads it (Coil's ImageRequest). */
public final class ImageRequest {
    public final Context context;
    /**
     * The fallback options are kept as a separate object next to the request's own fields; nothing
     * here merges the two.
     */
    public final DefaultRequestOptions defaults;
    /**
     * This is a raw List, so its element types are unchecked. The list itself is stored, so later
     * changes by its owner show through.
     */
    public final List transformations;
    public final Bitmap.Config config;
    public final boolean allowHardware;
    public final boolean allowRgb565;
    public final boolean premultipliedAlpha;
    public final Scale scale;
    public final boolean exactSize;
    public final RequestHeaders headers;
    public final RequestParameters parameters;
    public final RequestExtras extras;
    /**
     * These are the memory, disk and network policies, each read independently.
     */
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;

    /**
     * The four booleans are split by scale (exactSize comes after it) and three CachePolicy values
     * end the list; positions must be kept, since a swap compiles silently.
     */
    public ImageRequest(Context context, DefaultRequestOptions defaults, List transformations, Bitmap.Config config,
            boolean allowHardware, boolean allowRgb565, boolean premultipliedAlpha, Scale scale, boolean exactSize,
            RequestHeaders headers, RequestParameters parameters, RequestExtras extras, CachePolicy memoryCachePolicy,
            CachePolicy diskCachePolicy, CachePolicy networkCachePolicy) {
        this.context = context;
        this.defaults = defaults;
        this.transformations = transformations;
        this.config = config;
        this.allowHardware = allowHardware;
        this.allowRgb565 = allowRgb565;
        this.premultipliedAlpha = premultipliedAlpha;
        this.scale = scale;
        this.exactSize = exactSize;
        this.headers = headers;
        this.parameters = parameters;
        this.extras = extras;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
    }
}
