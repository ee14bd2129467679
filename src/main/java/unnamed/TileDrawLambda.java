/*
 * A Compose content lambda that draws a tile. When the composer must execute, it picks three
 * offsets from TileOffsets according to the reverse and vertical flags. It then passes them,
 * together with the captured shape, paint holder, content, scale and brush, to
 * TileRenderer.render.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TileDrawLambda implements Function2 {
    public final TileOffsets offsets;
    public final boolean reverse;
    public final boolean vertical;
    public final TileShape shape;
    public final ShapeHolder paint;
    public final Function2 content;
    public final float scale;
    public final TileBrush brush;

    public TileDrawLambda(TileOffsets offsets, boolean reverse, boolean vertical, TileShape shape, ShapeHolder paint, Function2 content, float scale, TileBrush brush) {
        this.offsets = offsets;
        this.reverse = reverse;
        this.vertical = vertical;
        this.shape = shape;
        this.paint = paint;
        this.content = content;
        this.scale = scale;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body runs when the low two bits of the change flags are not 2 or when the composer
        // otherwise requires it; with flags 2 the composer may skip to the group end instead.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            TileOffsets tileOffsets = this.offsets;
            // Each offset follows one rule: without reverse the forward field is used whatever
            // vertical is, reverse with vertical uses the vertical field, and reverse alone uses
            // the reverse field.
            long j = this.reverse ? this.vertical ? tileOffsets.verticalSecond : tileOffsets.reverseSecond : tileOffsets.forwardSecond;
            long j2 = this.reverse ? this.vertical ? tileOffsets.verticalFirst : tileOffsets.reverseFirst : tileOffsets.forwardFirst;
            long j3 = this.reverse ? this.vertical ? tileOffsets.verticalThird : tileOffsets.reverseThird : tileOffsets.forwardThird;
            TileShape tileShape = this.shape;
            ShapeHolder shapeHolder = this.paint;
            long j4 = j;
            long j5 = j2;
            long j6 = j3;
            TileBrush tileBrush = this.brush;
            // Note the argument order: the first offset comes before content, while the second and
            // third come after it.
            TileRenderer.render(tileShape, shapeHolder, j5, this.content, j4, j6, this.scale, tileBrush, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
