package unnamed;

/** Stand-in written from its caller (SwitchLambda case 19): where a fling delta goes, by kind (0 a ScrollTarget, else an AnimationTarget). */
public final class TargetSelector {
    public final int kind;
    public final Object target;

    public TargetSelector(int kind, Object target) {
        this.kind = kind;
        // target's type must match kind; nothing here checks it.
        this.target = target;
    }
}
