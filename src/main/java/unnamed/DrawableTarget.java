/*
 * Image load target over a uy holder. size passes holder.s, wrapped in a uv, to
 * FlowLibraryHelpers.D together with the caller's continuation. A delivered Drawable is converted
 * by holder.j and handed to holder.k inside an ny.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.coroutines.Continuation;

public final class DrawableTarget implements ImageLoadTarget, ImageSizeResolver {
    public final uy holder;

    @Override
    public Object size(Continuation continuation) {
        return FlowLibraryHelpers.D(new uv(this.holder.s, 1), continuation);
    }

    public DrawableTarget(uy holder) {
        this.holder = holder;
    }

    @Override
    public void a(Drawable drawable) {
        PlaceholderPainter image = null;
        // A null drawable skips holder.j, so holder.k receives an ny that holds null.
        if (drawable != null) {
            image = this.holder.j(drawable);
        }
        this.holder.k(new ny(image));
    }
}
