/*
 * Keeps, in final fields set once by the constructor, the bitmap config, the hardware and RGB_565
 * switches and the memory, disk and network cache policies; nothing here reads or checks them, so
 * null values are kept as given.
 */
package unnamed;

import android.graphics.Bitmap;

/** The defaults an image request falls back on (Coil's DefaultRequestOptions). */
public final class DefaultRequestOptions {
    public final Bitmap.Config bitmapConfig;
    public final boolean allowHardware;
    public final boolean allowRgb565;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;

    /**
     * The three CachePolicy parameters share a type, so passing memory, disk and network in the
     * wrong order still compiles.
     */
    public DefaultRequestOptions(Bitmap.Config bitmapConfig, boolean allowHardware, boolean allowRgb565,
            CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy) {
        this.bitmapConfig = bitmapConfig;
        this.allowHardware = allowHardware;
        this.allowRgb565 = allowRgb565;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
    }
}
