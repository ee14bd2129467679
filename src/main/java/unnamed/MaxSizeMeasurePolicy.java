/*
 * Measure policy that measures every child with the same derived constraints and sizes itself to
 * the widest and the tallest child. Placement is left to a DrawerSheetPlacement built from the
 * drawer state, the measured children, the flow and the float box. Width and height are maxima
 * taken separately, so they may come from different children.
 */
package unnamed;

import androidx.compose.material3.DrawerState;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MaxSizeMeasurePolicy
implements PlainMeasurePolicy {
    public final DrawerState owner;
    public final en4 stateFlow;
    public final FloatBox2 floatBox;

    public MaxSizeMeasurePolicy(DrawerState owner, en4 flow, FloatBox2 box) {
        this.owner = owner;
        this.stateFlow = flow;
        this.floatBox = box;
    }

    @Override
    public final n74 d(ResultFactory scope, List measurables, long l) {
        // Measure each child
        long constraints = y11.a(0, 0, 0, 0, 10, l);
        ArrayList placeables = new ArrayList(measurables.size());
        for (int i = 0; i < measurables.size(); ++i) {
            // Placeables keep the order of the measurables, and DrawerSheetPlacement receives them
            // in that order.
            placeables.add(((h74)measurables.get(i)).z(constraints));
        }

        // Compute maximum width
        final Iterator iterator = placeables.iterator();
        Integer maxWidth = null;
        if (iterator.hasNext()) {
            maxWidth = ((yb5)iterator.next()).n;
            while (iterator.hasNext()) {
                Integer width = ((yb5)iterator.next()).n;
                // Only a strictly larger width replaces the running maximum; for widths 40, 120,
                // 80 it goes 40, 120, 120.
                if (maxWidth.compareTo(width) < 0) {
                    maxWidth = width;
                }
            }
        }
        // With no children both maxima stay null and fall back to 0, giving a 0 by 0 layout.
        int maxWidthValue = maxWidth != null ? maxWidth : 0;

        // Compute maximum height
        Iterator iter = placeables.iterator();
        Integer maxHeight = null;
        if (iter.hasNext()) {
            maxHeight = ((yb5)iter.next()).o;
            while (iter.hasNext()) {
                Integer height = ((yb5)iter.next()).o;
                if (maxHeight.compareTo(height) < 0) {
                    maxHeight = height;
                }
            }
        }
        int maxHeightValue = maxHeight != null ? maxHeight : 0;

        // Report the largest child size
        return scope.create(
            maxWidthValue,
            maxHeightValue,
            EmptyMaps.n,
            new DrawerSheetPlacement(owner, maxWidthValue, placeables, stateFlow, floatBox, 3)
        );
    }
}
