package unnamed;

import java.util.ArrayList;

/** Stand-in written from its caller (SwitchLambda case 22): the callbacks an effect registered. */
public final class EffectSource {
    public final ArrayList<EffectCallback> callbacks = new ArrayList<>();

    public void add(EffectCallback callback) {
        // Duplicates are kept, so a callback added twice is held twice.
        callbacks.add(callback);
    }

    public void remove(EffectCallback callback) {
        // Removes only the first equal callback.
        callbacks.remove(callback);
    }
}
