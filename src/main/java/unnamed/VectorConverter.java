package unnamed;

import kotlin.jvm.functions.Function1;

/** compose-animation's TwoWayConverter as the transition copies read it: to and from an AnimationVector. */
public final class VectorConverter {
    /**
     * Turns a value into its AnimationVector; convertFromVector goes back.
     */
    public final Function1 convertToVector;
    public final Function1 convertFromVector;
    /** convertToVector under the name the keyframes and deferred-animation copies read. */
    public final Function1 toVector;

    public VectorConverter(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
        // The same function object as convertToVector, so both names always agree.
        this.toVector = convertToVector;
    }
}
