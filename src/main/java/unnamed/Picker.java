package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in written from its caller (SwitchLambda case 26): the launched body; kind 7 loads the FontLoadState's fonts. */
public final class Picker implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public Picker(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Only kind 7 has a body. Any other kind throws rather than silently doing nothing.
        if (kind != 7) {
            throw new IllegalArgumentException("No Picker body for kind " + kind);
        }
        ((FontLoadState) second).load();
        // Returns only after load() returns, so this body does not suspend.
        return UnitValue.INSTANCE;
    }
}
