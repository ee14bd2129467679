/*
 * Builds the fling spline's position table once, when the class loads. For each evenly spaced time
 * alpha, a bisection finds the curve parameter x at which the cubic's time coordinate reaches
 * alpha, and the table stores the position at that x.
 */
package unnamed;

/**
 * The fling spline's position table (101 samples), computed as Compose's Android fling spline
 * computes it.
 */
public final class SplineTables {
    public static final float[] TABLE = positions(100);

    private SplineTables() {}

    private static float[] positions(int samples) {
        float[] table = new float[samples + 1];
        float inflexion = 0.35f;
        float startTension = 0.5f;
        // With inflexion 0.35, p1 is 0.175 and p2 is 0.35.
        float p1 = startTension * inflexion;
        float p2 = 1.0f - (1.0f - inflexion);
        // xMin is not reset for each sample, so each search starts from the previous answer,
        // because alpha only grows.
        float xMin = 0.0f;
        for (int i = 0; i < samples; i++) {
            float alpha = (float) i / samples;
            float xMax = 1.0f;
            float x;
            float coef;
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                float tx = coef * ((1.0f - x) * p1 + x * p2) + x * x * x;
                if (Math.abs(tx - alpha) < 1.0E-5) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            table[i] = coef * ((1.0f - x) * startTension + x) + x * x * x;
        }
        // The loop stops before the last index, so the end of the curve is set to 1 here.
        table[samples] = 1.0f;
        return table;
    }
}
