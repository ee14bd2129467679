package unnamed;

public final class Spec implements nb2 {

    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public Spec(Object visibilityThreshold) {
        this(1.0F, 1500F, visibilityThreshold);
    }

    public Spec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public final co7 a(zf7 converter) {
        // The converter runs only for a non-null threshold, and null passes through as a null
        // vector.
        ss vec = visibilityThreshold == null ? null : (ss) converter.a.invoke(visibilityThreshold);
        float margin = dampingRatio;
        float stiffnessVal = stiffness;
        return new dk6(margin, stiffnessVal, vec);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Spec spec)) return false;

        return spec.dampingRatio == dampingRatio &&
               spec.stiffness == stiffness &&
               Objects2.h(spec.visibilityThreshold, visibilityThreshold);
    }

    @Override
    public final int hashCode() {
        // A null threshold hashes as 0. The damping ratio and stiffness are then mixed in with
        // multiplier 31.
        int result = visibilityThreshold != null ? visibilityThreshold.hashCode() : 0;
        result = HashUtils.b(result * 31, dampingRatio, 31);
        return Float.hashCode(stiffness) + result;
    }
}
