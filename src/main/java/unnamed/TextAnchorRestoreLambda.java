/*
 * Turns a saved two-element list back into a TextAnchor. Element 0 is the offset as a Float, and
 * element 1 is a Boolean that gives Vertical when true, else Horizontal.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Restores a TextAnchor from the list TextAnchorSaveLambda saves: offset, then whether vertical.
 */
public final class TextAnchorRestoreLambda implements Function1 {
    public final int kind;

    public TextAnchorRestoreLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        List saved = (List) value;
        // A shorter list, other element types or a null flag throw here.
        Orientation orientation = (Boolean) saved.get(1) ? Orientation.Vertical : Orientation.Horizontal;
        // The constructor takes the orientation before the offset, the reverse of the saved order.
        return new TextAnchor(orientation, (Float) saved.get(0));
    }
}
