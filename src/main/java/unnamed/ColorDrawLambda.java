package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draw steps of LibraryComposablesKt, written from their callers: kinds 6 and 7 fill the tile
 * behind the covers with the colour, kind 8 draws the search field's underline (1 dp at the
 * bottom).
 */
public final class ColorDrawLambda implements Function1 {
    private final long color;
    private final int kind;

    public ColorDrawLambda(long color, int kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // Only kind 8 draws the underline. Kinds 6 and 7, and any other kind, fill with the
        // colour.
        DrawSteps.draw((DrawScope) scope, color, kind == 8);
        return Unit.INSTANCE;
    }
}
