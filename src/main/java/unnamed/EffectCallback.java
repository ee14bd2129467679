package unnamed;

/** Stand-in written from its caller (SwitchLambda case 22): a callback held by an EffectSource. */
public interface EffectCallback {
}
