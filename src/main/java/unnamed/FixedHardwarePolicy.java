package unnamed;

/** A hardware bitmap policy that always answers the same (Coil's ImmutableHardwareBitmapService). */
public final class FixedHardwarePolicy implements HardwareBitmapPolicy {
    public final int kind;
    public final boolean allowHardware;

    public FixedHardwarePolicy(int kind, boolean allowHardware) {
        this.kind = kind;
        this.allowHardware = allowHardware;
    }

    @Override
    public boolean isHardwareAllowed() {
        return allowHardware;
    }

    @Override
    public boolean isHardwareAllowedFor(Size size) {
        // The size is ignored: every size gets the same answer as isHardwareAllowed.
        return allowHardware;
    }
}
