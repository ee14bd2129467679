/*
 * Exponential fling decay: speed after time t is v·exp(friction·t), with t cut to whole
 * milliseconds first, and position is the integral of that speed. getDurationNanos and
 * getTargetValue solve for when the speed reaches absVelocityThreshold, so friction must be
 * negative to get positive durations. getFlingInfo estimates distance and duration from a
 * logarithm of the start speed.
 */
package unnamed;

public final class FlingDecelerator implements VelocityDecaySpec {
    public float absVelocityThreshold;
    public float flingFriction;

    @Override
    public float getVelocityFromNanos(float f, long j) {
        return f * (float) Math.exp(j / 1000000L / 1000.0F * this.flingFriction);
    }

    @Override
    public float getValueFromNanos(float f, float f1, long j) {
        long millis = j / 1000000L;
        float friction = this.flingFriction;
        // Equals f + (v/friction)(exp(friction·t) − 1), so it returns f at t = 0.
        return f1 / friction * (float) Math.exp(friction * millis / 1000.0F) + (f - f1 / friction);
    }

    public FlingResult getFlingInfo(float f) {
        double splineDeceleration = getSplineDeceleration(f);
        double d = SplineConstants.DECELERATION_RATE;
        double d1 = d - 1.0;
        double d2 = this.absVelocityThreshold * this.flingFriction;
        float distance = (float) (Math.exp(d / d1 * splineDeceleration) * d2);
        long duration = (long) (Math.exp(splineDeceleration / d1) * 1000.0);
        return new FlingResult(f, distance, duration);
    }

    public double getSplineDeceleration(float f) {
        float[] fArr = SplineTables.TABLE;
        float f1 = this.absVelocityThreshold * this.flingFriction;
        return Math.log((double) (Math.abs(f) * 0.35F) / f1);
    }

    @Override
    public long getDurationNanos(float f) {
        // Example: threshold 10, speed 1000 and friction −4.2 give ln(0.01)·1000/−4.2 ≈ 1096 ms
        // after truncation, returned as 1,096,000,000 ns.
        return (long) ((float) Math.log(this.absVelocityThreshold / Math.abs(f)) * 1000.0F / this.flingFriction) * 1000000L;
    }

    @Override
    public float getTargetValue(float f, float f2) {
        float abs = Math.abs(f2);
        float threshold = this.absVelocityThreshold;
        if (abs <= threshold) {
            return f;
        }
        double log = Math.log(Math.abs(threshold / f2));
        float friction = this.flingFriction;
        // The exponent cancels back to ln(threshold/|v|), leaving f + (v/friction)(threshold/|v| −
        // 1).
        return f2 / friction * (float) Math.exp(friction * (log / friction * 1000.0) / 1000.0) + (f - f2 / friction);
    }

    @Override
    public float getAbsVelocityThreshold() {
        return this.absVelocityThreshold;
    }
}
