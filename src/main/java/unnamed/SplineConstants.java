package unnamed;

/** The fling spline's deceleration rate, ln(0.78) / ln(0.9), as Compose's Android fling spline has it. */
public final class SplineConstants {
    /**
     * This is about 2.358. Any logarithm base gives the same ratio.
     */
    public static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);

    private SplineConstants() {}
}
