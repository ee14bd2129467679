/*
 * Serves two roles through the same three fields. As an infinite Compose animation spec, it
 * replays a finite delegate spec in a loop, with loopLength as the period and offsetUs as a start
 * shift, both in timeNanos's units. In recordError, delegate holds the first exception, loopLength
 * a deadline and offsetUs the next-attempt time, all from SystemClock.elapsedRealtime. The
 * no-argument constructor marks both longs as unset with a sentinel that recordError compares
 * against; the int constructor leaves them at 0.
 */
package unnamed;

import android.os.SystemClock;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

public final class LoopingDelegate implements VectorizedAnimationSpec {
    public Object delegate;
    public long loopLength;
    public long offsetUs;

    public LoopingDelegate() {
        // Sentinel for an unset time, checked by recordError.
        this.loopLength = -9223372036854775807L;
        this.offsetUs = -9223372036854775807L;
    }

    public LoopingDelegate(int unused) {
    }

    @Override // androidx.compose.animation.core.VectorizedAnimationSpec
    public final boolean isInfinite() {
        return true;
    }

    @Override // androidx.compose.animation.core.VectorizedAnimationSpec
    public final long getDurationNanos(AnimationVector start, AnimationVector end, AnimationVector velocity) {
        return Long.MAX_VALUE;
    }

    @Override // androidx.compose.animation.core.VectorizedAnimationSpec
    public final AnimationVector getValueFromNanos(long timeNanos, AnimationVector start, AnimationVector end, AnimationVector velocity) {
        // Time is wrapped into one loop, and resolveBoundary may replace the velocity given to the
        // delegate.
        return ((VectorizedFiniteAnimationSpec) this.delegate).getValueFromNanos(wrapPosition(timeNanos), start, end, resolveBoundary(timeNanos, start, velocity, end));
    }

    @Override // androidx.compose.animation.core.VectorizedAnimationSpec
    public final AnimationVector getVelocityFromNanos(long timeNanos, AnimationVector start, AnimationVector end, AnimationVector velocity) {
        return ((VectorizedFiniteAnimationSpec) this.delegate).getVelocityFromNanos(wrapPosition(timeNanos), start, end, resolveBoundary(timeNanos, start, velocity, end));
    }

    public long wrapPosition(long timeNanos) {
        long shifted = timeNanos + this.offsetUs;
        // Times at or before the shifted start clamp to 0; otherwise the remainder is taken, e.g.
        // time 250, offset 0, length 100 gives 250 - 2*100 = 50.
        if (shifted <= 0) {
            return 0L;
        }
        long length = this.loopLength;
        return shifted - ((shifted / length) * length);
    }

    public AnimationVector resolveBoundary(long timeNanos, AnimationVector start, AnimationVector velocity, AnimationVector end) {
        long offset = this.offsetUs;
        long length = this.loopLength;
        // Once past the first pass, the delegate's value at the loop's end (length - offset) is
        // passed in place of the caller's velocity. Within the first pass the caller's velocity is
        // kept.
        if (timeNanos + offset > length) {
            return ((VectorizedFiniteAnimationSpec) this.delegate).getValueFromNanos(length - offset, start, end, velocity);
        }
        return velocity;
    }

    public void recordError(Exception error) {
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (((Exception) this.delegate) == null) {
                this.delegate = error;
            }
            // The deadline is armed once, 200 ms after an error arrives while
            // RetryCounters.activeCount is at most 0.
            if (this.loopLength == -9223372036854775807L && RetryCounters.activeCount.get() <= 0) {
                this.loopLength = elapsedRealtime + 200;
            }
            long deadline = this.loopLength;
            // Example: first error at 1000 sets a deadline of 1200 and offsetUs 1050; an error at
            // 1250 is added as suppressed to the first, which is then thrown.
            if (deadline != -9223372036854775807L && elapsedRealtime >= deadline) {
                Exception first = (Exception) this.delegate;
                if (first != error) {
                    first.addSuppressed(error);
                }
                Exception pending = (Exception) this.delegate;
                // State is cleared before throwing so the next error starts a fresh round.
                this.delegate = null;
                this.loopLength = -9223372036854775807L;
                this.offsetUs = -9223372036854775807L;
                throw pending;
            }
            // Records when the next attempt may happen, 50 ms after this error.
            this.offsetUs = elapsedRealtime + 50;
        } catch (Throwable th) {
            // The pending exception thrown above also passes through here unchanged, so checked
            // exceptions escape without being declared.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
