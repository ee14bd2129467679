package unnamed;

/** A float to float step (the scroll-by step of a scrollable state), as NaNSafeFloatMapper implements it. */
public interface FloatUnaryFunction {
    float map(float value);

    /** The same step as DispatchLambda's frame step calls it. */
    default float apply(float value) {
        // Only forwards to map; override map, not apply, to change the step.
        return map(value);
    }
}
