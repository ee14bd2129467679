package unnamed;

import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

/**
 * Renamed material3 helper (SegmentedButtonDefaults): the shape of one segment of a segmented
 * button row, from its position and the number of segments, with the default base shape.
 */
public final class SegmentShapes {
    public static final SegmentShapes INSTANCE = new SegmentShapes();

    private SegmentShapes() {
    }

    /** SegmentedButtonDefaults.itemShape(index, count) with the default baseShape. */
    public static Shape itemShape(int index, int count, Composer composer) {
        // Mask 4 marks the third parameter, baseShape, as defaulted. The index must lie in [0,
        // count).
        return SegmentedButtonDefaults.INSTANCE.itemShape(index, count, null, composer, 0, 4);
    }
}
