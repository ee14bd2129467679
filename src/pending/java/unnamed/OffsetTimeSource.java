package unnamed;

/**
 * Shifts a delegate animation later in time by offset.
 */
public final class OffsetTimeSource implements VectorAnimation {
    public final VectorAnimation delegate;
    public final long offset;

    @Override
    public VectorValue backward(long j, VectorValue timeMark, VectorValue timeMark1, VectorValue timeMark2) {
        // Before the offset elapses the animation has not started, so the initial value is
        // returned.
        if (j >= this.offset) {
            return this.delegate.backward(j - this.offset, timeMark, timeMark1, timeMark2);
        }
        // Backward returns the third mark before the offset.
        return timeMark2;
    }

    @Override
    public VectorValue forward(long j, VectorValue timeMark, VectorValue timeMark1, VectorValue timeMark2) {
        if (j >= this.offset) {
            return this.delegate.forward(j - this.offset, timeMark, timeMark1, timeMark2);
        }
        return timeMark;
    }

    @Override
    public boolean isBounded() {
        return this.delegate.isBounded();
    }

    @Override
    public long measure(VectorValue timeMark, VectorValue timeMark1, VectorValue timeMark2) {
        // Total duration grows by the offset; with 300 delegate and 100 offset it is 400.
        return this.delegate.measure(timeMark, timeMark1, timeMark2) + this.offset;
    }

    public OffsetTimeSource(VectorAnimation timeSource, long j) {
        this.delegate = timeSource;
        this.offset = j;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof OffsetTimeSource)) {
            return false;
        }
        OffsetTimeSource offsetTimeSource = (OffsetTimeSource) obj;
        // Equal only when both offset and delegate match, consistent with hashCode.
        return offsetTimeSource.offset == this.offset && Objects2.equal(offsetTimeSource.delegate, this.delegate);
    }

    @Override
    public int hashCode() {
        return (this.delegate.hashCode() * 31) + Long.hashCode(this.offset);
    }
}
