package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A content lambda of FlowUtils2 (kind 16, {@code defaultTextStyle}) whose body is in no file: an
 * empty content slot, drawing nothing.
 */
public final class TextStyleContent implements Function2 {
    public final int kind;

    public TextStyleContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // When the group cannot be skipped, nothing is emitted. Otherwise skipToGroupEnd keeps the
        // composer in step.
        if (!c.shouldExecute((((Integer) changed) & 3) != 2, ((Integer) changed) & 1)) {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
