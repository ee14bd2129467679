package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

/**
 * The view operations that a transition needs, one implementation per platform level
 * (ViewUtilsApi29 for API 29 and later).
 */
public abstract class ViewUtilsCompat {
    public abstract float getTransitionAlpha(View view);

    /**
     * The four bounds are set in one call, in the parent's coordinates.
     */
    public abstract void setLeftTopRightBottom(View view, int left, int top, int right, int bottom);

    public abstract void setTransitionAlpha(View view, float alpha);

    /**
     * Transition visibility is set apart from the view's own visibility.
     */
    public abstract void setTransitionVisibility(View view, int visibility);

    /**
     * transformMatrixToLocal is the inverse of this mapping.
     */
    public abstract void transformMatrixToGlobal(View view, Matrix matrix);

    public abstract void transformMatrixToLocal(ViewGroup group, Matrix matrix);
}
