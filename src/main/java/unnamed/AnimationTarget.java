package unnamed;

/** Stand-in written from its caller (SwitchLambda case 19): animates by a delta. */
public interface AnimationTarget {
    void animate(float delta);
}
