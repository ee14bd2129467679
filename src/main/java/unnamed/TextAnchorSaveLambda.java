package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import java.util.Arrays;
import kotlin.jvm.functions.Function2;

/**
 * Saves a TextAnchor as a list: its offset, then whether its orientation is vertical.
 */
public final class TextAnchorSaveLambda implements Function2 {
    public final int kind;

    public TextAnchorSaveLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        TextAnchor anchor = (TextAnchor) value;
        // The order is fixed: offset first, then the vertical flag. TextAnchorRestoreLambda reads
        // both by index, so the two classes change together.
        return Arrays.asList(anchor.offsetValue.getFloatValue(), anchor.animationSpec.getValue() == Orientation.Vertical);
    }
}
