package unnamed;

public final class FloatAnimationState implements ValueState {
    public final ScrollDragState spec;
    public Float startValue;
    public Float targetValue;
    public final ValueHolder valueState;
    public boolean finished;
    public long startTime;
    public boolean started;
    public AnimatableValue animatable;

    /**
     * The displayed value starts at the start value; the animatable is built from start and target
     * using the default motion spec.
     */
    public FloatAnimationState(ScrollDragState scrollDragState, Float f, Float f2, AnimationInit animationInit) {
        this.spec = scrollDragState;
        this.startValue = f;
        this.targetValue = f2;
        this.valueState = StateFactory.holderOf(f);
        Float f3 = this.startValue;
        Float f4 = this.targetValue;
        MotionSpec motionSpec = ComposeUtils.defaultSpec;
        this.animatable = new AnimatableValue(animationInit, motionSpec, f3, f4, null);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }
}
