package unnamed;

import android.graphics.Bitmap;

/** Coil's request defaults and its inexact-size rule, as TypedHolder's request service reads them. */
public final class RequestUtils {
    private RequestUtils() {}

    /**
     * ARGB_8888 bitmaps and all three cache policies ENABLED, for any request that sets none of
     * its own.
     */
    public static final DefaultRequestOptions DEFAULTS = new DefaultRequestOptions(Bitmap.Config.ARGB_8888, true, false,
            CachePolicy.ENABLED, CachePolicy.ENABLED, CachePolicy.ENABLED);

    /** A request whose size was not asked exactly may be decoded at a size near it. */
    public static boolean allowInexactSize(ImageRequest request) {
        return !request.exactSize;
    }
}
