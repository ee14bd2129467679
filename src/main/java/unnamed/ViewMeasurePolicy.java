/*
 * Measure policy that bridges Compose layout to View.measure for an AndroidViewHolder. Each
 * intrinsic method measures the hosted view with one axis bounded through uq.d and the other
 * unspecified, then reads the measured size of the other axis. g and i run the same code, as do b
 * and e. d measures against the full constraints, reports the view's measured size and places it
 * through an nq built from the view and the layout node.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import java.util.List;

public final class ViewMeasurePolicy implements PlainMeasurePolicy {
    /** The hosted view that is measured. */
    public final AndroidViewHolder view;
    public final LayoutNode density;

    public ViewMeasurePolicy(AndroidViewHolder view, LayoutNode density) {
        this.view = view;
        this.density = density;
    }

    @Override
    public final int g(LayoutDirectionHost layoutDirectionHost, List measurables, int heightConstraint) {
        // Height for a given width.
        AndroidViewHolder view = this.view;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // getClass throws NullPointerException if the view has no layout params, before measure
        // runs.
        params.getClass();
        // makeMeasureSpec(0, 0) is size 0 in UNSPECIFIED mode, which leaves the height free, so
        // the result is the height the view wants at the bounded width.
        view.measure(uq.d(view, 0, heightConstraint, params.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return view.getMeasuredHeight();
    }

    @Override
    public final int b(LayoutDirectionHost intrinsicMeasureScope, List list, int heightConstraint) {
        // Width for a given height.
        AndroidViewHolder view = this.view;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.getClass();
        // Here the width is UNSPECIFIED and the height is bounded, so the result is the width the
        // view wants at that height.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), uq.d(view, 0, heightConstraint, params.height));
        return view.getMeasuredWidth();
    }

    @Override
    public final int i(LayoutDirectionHost layoutDirectionHost, List measurables, int widthConstraint) {
        // Height for a given width.
        AndroidViewHolder view = this.view;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.getClass();
        view.measure(uq.d(view, 0, widthConstraint, params.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return view.getMeasuredHeight();
    }

    @Override
    public final int e(LayoutDirectionHost intrinsicMeasureScope, List list, int heightConstraint) {
        // Width for a given height.
        AndroidViewHolder root = this.view;
        ViewGroup.LayoutParams params = root.getLayoutParams();
        params.getClass();
        root.measure(View.MeasureSpec.makeMeasureSpec(0, 0), uq.d(root, 0, heightConstraint, params.height));
        return root.getMeasuredWidth();
    }

    @Override
    public final n74 d(ResultFactory measureScope, List measurables, long constraints) {
        AndroidViewHolder root = this.view;
        // With no child view, nothing is measured and the layout takes y11.j and y11.i of the
        // constraints as its size.
        if (root.getChildCount() == 0) {
            return measureScope.create(
                    y11.j(constraints),
                    y11.i(constraints),
                    EmptyMaps.n,
                    bl.y);
        }

        // Pass the minimum size on to the first child before measuring.
        if (y11.j(constraints) != 0) {
            // A zero value is skipped, so a nonzero minimum set on the child earlier stays in
            // place.
            root.getChildAt(0).setMinimumWidth(y11.j(constraints));
        }
        if (y11.i(constraints) != 0) {
            root.getChildAt(0).setMinimumHeight(y11.i(constraints));
        }

        int minWidth = y11.j(constraints);
        int maxWidth = y11.h(constraints);
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        lp.getClass();
        // uq.d gets the view, the two width bounds and the layout-params width; the height spec
        // below follows the same pattern with the height values.
        int widthSpec = uq.d(root, minWidth, maxWidth, lp.width);

        int minHeight = y11.i(constraints);
        int maxHeight = y11.g(constraints);
        ViewGroup.LayoutParams lp2 = root.getLayoutParams();
        lp2.getClass();
        int heightSpec = uq.d(root, minHeight, maxHeight, lp2.height);

        // This has to run before getMeasuredWidth and getMeasuredHeight are read, since those
        // return the result of the last measure call.
        root.measure(widthSpec, heightSpec);

        return measureScope.create(
                root.getMeasuredWidth(),
                root.getMeasuredHeight(),
                EmptyMaps.n,
                new nq(root, density, 1));
    }
}
