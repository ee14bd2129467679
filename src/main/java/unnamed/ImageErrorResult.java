package unnamed;

import android.graphics.drawable.Drawable;

/** A failed image request: the drawable shown for it, the request and the failure (Coil's ErrorResult). */
public final class ImageErrorResult {
    public final Drawable drawable;
    public final ImageRequest request;
    public final Throwable throwable;

    /**
     * No argument is checked for null; each field holds exactly what the caller passed.
     */
    public ImageErrorResult(Drawable drawable, ImageRequest request, Throwable throwable) {
        this.drawable = drawable;
        this.request = request;
        this.throwable = throwable;
    }
}
