/*
 * Placement step that puts every non-null Placeable at a position chosen by the layout's
 * alignment, always in left-to-right direction; null entries are skipped.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OffsetUpdater extends Lambda implements Function1 {
    public final AlignedLayout transform;
    public final Placeable[] items;
    public final int offsetX;
    public final int offsetY;

    public OffsetUpdater(Placeable[] placeables, AlignedLayout layout, int x, int y) {
        super(1);
        this.items = placeables;
        this.transform = layout;
        this.offsetX = x;
        this.offsetY = y;
    }

    @Override 
    public final Object invoke(Object obj) {
        Placeable.PlacementScope context = (Placeable.PlacementScope) obj;
        for (Placeable item : this.items) {
            if (item != null) {
                // Width goes in the high 32 bits and the masked height in the low 32. The mask
                // matters for offsetY below: an unmasked -1 would fill the high half and wipe out
                // offsetX.
                long value = ((long) item.getWidth() << 32) | (item.getHeight() & 4294967295L);
                long value2 = ((long) this.offsetX << 32) | (((long) this.offsetY) & 4294967295L);
                long offset = this.transform.spec.alignment.align(value, value2, LayoutDir.Ltr);
                PlacementContext.placeAt(context, item, (int) (offset >> 32), (int) (offset & 0xFFFFFFFFL));
            }
        }
        return Unit.INSTANCE;
    }
}
