/*
 * An implementer only writes a(drawable). Coil's onStart call is passed on to it with the same
 * placeholder, which may be null.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import coil.target.Target;

/**
 * Coil's Target under the shrunk name that DrawableTarget implements: a(drawable) is its onStart,
 * given the placeholder (or null) when the request starts.
 */
public interface ImageLoadTarget extends Target {
    void a(Drawable drawable);

    @Override
    default void onStart(Drawable placeholder) {
        a(placeholder);
    }
}
