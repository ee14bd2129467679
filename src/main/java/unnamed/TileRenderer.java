/*
 * Draws one tile in four steps: it scales an empty modifier, turns the optional brush into a
 * border, wraps the caller's content in StyledContent so the content reads the tile's text style,
 * and hands all of it with the composer to SurfaceInvoker.a.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from TileDrawLambda's call (the first commit holds no file of it): draws one tile, a
 * material3 surface of the tile's shape in the first colour, its content in the second colour and
 * the given text style, a border of the brush's width in the third colour, all scaled.
 */
public final class TileRenderer {
    private TileRenderer() {
    }

    public static void render(TileShape shape, ShapeHolder paint, long containerColor, Function2 content, long contentColor, long borderColor, float scale, TileBrush brush, Composer composer, int changed) {
        Modifier modifier = ScaleKt.scale(Modifier.Companion, scale);
        // A null brush means no border at all, and the border colour is then ignored.
        BorderStroke border = brush == null ? null : TileBorders.border(brush.width, borderColor);
        SurfaceInvoker.a(modifier, shape.shape, containerColor, contentColor, 0.0f, 0.0f, border, new StyledContent(paint, content), composer, 0, 0);
    }

    /** The tile's content under its text style. */
    private static final class StyledContent implements Function2 {
        /**
         * Only its style field is read here; it is the style that ProvideTextStyle installs.
         */
        private final ShapeHolder paint;
        private final Function2 content;

        StyledContent(ShapeHolder paint, Function2 content) {
            this.paint = paint;
            this.content = content;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // The surface calls this with its own composer, which is cast back before the style is
            // provided around the content.
            TextKt.ProvideTextStyle(this.paint.style, this.content, (Composer) composer, 0);
            return Unit.INSTANCE;
        }
    }
}
