package unnamed;

public final class ItemAnimation implements tl2 {
    public final String label;
    public final ShapeHolder colors;
    public final ri4 modifier;
    public final int index;
    public final long duration;

    /**
     * flags is accepted but not stored.
     */
    public ItemAnimation(String label, ShapeHolder colors, ri4 modifier, int index, long duration, int flags) {
        this.label = label;
        this.colors = colors;
        this.modifier = modifier;
        this.index = index;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        gn2 composer = (gn2) composerArg;
        // The changed flags are always dq4.r(1), and changedArg is ignored.
        int changed = dq4.r(1);
        CoroutineUtils.b(this.label, this.colors, this.modifier, this.index, this.duration, composer, changed);
        return ek7.a;
    }
}
