package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Initial values of LibraryComposablesKt's state, written from their callers: kind 18 is
 * LocalIsOnline's default (false: no provider means offline, so covers take the 2:3 shape), kind
 * 19 the library screen's saved tab (0, the home sections).
 */
public final class StateFactory implements Function0 {
    private final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 18) {
            return Boolean.FALSE;
        }
        return new g75(0);
    }
}
