/*
 * Holds everything one content render needs and replays it on demand. invoke treats its first
 * argument as the Composer and ignores the second. It passes the stored values, with recomputed
 * change flags, to ContentRenderer.render and then returns UnitResult.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class DrawLayerCallback implements Callback2 {
    public final int flags;
    public final DensityInfo density;
    public final DirectionInfo layoutDirection;
    public final PlacementPolicy policy;
    public final long startValue;
    public final long endValue;
    public final ShapeSpec modifier;
    public final ValueModel model;

    public DrawLayerCallback(ValueModel valueModel, PlacementPolicy placementPolicy, ShapeSpec shapeSpec, long j, long j2, DensityInfo densityInfo, DirectionInfo directionInfo, int i) {
        this.model = valueModel;
        this.policy = placementPolicy;
        this.modifier = shapeSpec;
        this.startValue = j;
        this.endValue = j2;
        this.density = densityInfo;
        this.layoutDirection = directionInfo;
        this.flags = i;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is forced on in the stored flags before ChangedFlags.update derives the value
        // passed to render, so the constructor's flags need not include it.
        int changed = ChangedFlags.update(flags | 1);
        ContentRenderer.render(model, policy, modifier, startValue, endValue, density, layoutDirection, composer, changed);
        return UnitResult.INSTANCE;
    }
}
