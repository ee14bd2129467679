package unnamed;

/**
 * Places every non-null item by aligning its size within the packed (offsetX, offsetY) value,
 * always using left-to-right direction.
 */
public final class OffsetUpdater extends ArityLambda implements Callback1 {
    public final AlignedLayout transform;
    public final PlaceableItem[] items;
    public final int offsetX;
    public final int offsetY;

    public OffsetUpdater(PlaceableItem[] placeables, AlignedLayout layout, int x, int y) {
        super(1);
        this.items = placeables;
        this.transform = layout;
        this.offsetX = x;
        this.offsetY = y;
    }

    @Override 
    public final Object invoke(Object obj) {
        PlacementContext context = (PlacementContext) obj;
        for (PlaceableItem item : this.items) {
            if (item != null) {
                // Packs width into the high 32 bits and height into the low 32 bits. Masking the
                // low half stops sign extension from overwriting the high half.
                long value = ((long) item.width << 32) | (item.height & 4294967295L);
                long value2 = ((long) this.offsetX << 32) | (((long) this.offsetY) & 4294967295L);
                long offset = this.transform.spec.alignment.align(value, value2, LayoutDir.Ltr);
                PlacementContext.placeAt(context, item, (int) (offset >> 32), (int) (offset & 0xFFFFFFFFL));
            }
        }
        return UnitResult.INSTANCE;
    }
}
