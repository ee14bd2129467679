/*
 * Delays a wrapped vectorized animation spec by offset nanoseconds. Before that point it holds the
 * initial value with the initial velocity; afterwards it forwards each call with the play time
 * shifted back by offset. Its reported duration includes the delay.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public final class OffsetTimeSource implements VectorizedAnimationSpec {
    public final VectorizedAnimationSpec delegate;
    public final long offset;

    @Override
    public AnimationVector getVelocityFromNanos(long j, AnimationVector timeMark, AnimationVector timeMark1, AnimationVector timeMark2) {
        if (j >= this.offset) {
            // Example: with an offset of 100 ms and a play time of 150 ms, the delegate is asked
            // for 50 ms.
            return this.delegate.getVelocityFromNanos(j - this.offset, timeMark, timeMark1, timeMark2);
        }
        // getVelocityFromNanos returns the third mark before the offset.
        return timeMark2;
    }

    @Override
    public AnimationVector getValueFromNanos(long j, AnimationVector timeMark, AnimationVector timeMark1, AnimationVector timeMark2) {
        if (j >= this.offset) {
            return this.delegate.getValueFromNanos(j - this.offset, timeMark, timeMark1, timeMark2);
        }
        return timeMark;
    }

    @Override
    public boolean isInfinite() {
        // Delaying the start does not change whether the animation ever ends.
        return this.delegate.isInfinite();
    }

    @Override
    public long getDurationNanos(AnimationVector timeMark, AnimationVector timeMark1, AnimationVector timeMark2) {
        // Example: a 300 ms delegate with a 100 ms offset reports 400 ms.
        return this.delegate.getDurationNanos(timeMark, timeMark1, timeMark2) + this.offset;
    }

    public OffsetTimeSource(VectorizedAnimationSpec timeSource, long j) {
        this.delegate = timeSource;
        this.offset = j;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof OffsetTimeSource)) {
            return false;
        }
        OffsetTimeSource offsetTimeSource = (OffsetTimeSource) obj;
        // Both offset and delegate take part, matching hashCode.
        return offsetTimeSource.offset == this.offset && Objects2.areEqual(offsetTimeSource.delegate, this.delegate);
    }

    @Override
    public int hashCode() {
        return (this.delegate.hashCode() * 31) + Long.hashCode(this.offset);
    }
}
