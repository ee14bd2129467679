package unnamed;

/** Stand-in written from its callers (SwitchLambda cases 2 and 19): an offset or velocity with x in the high and y in the low 32 bits. */
public final class PackedVelocity {
    /**
     * When packing, mask y to 32 bits, or a negative y overwrites x.
     */
    public final long packed;

    public PackedVelocity(long packed) {
        this.packed = packed;
    }
}
