/*
 * Change-list operation shared through DEFAULT_INSTANCE, which is built with 0, 1 and 1. Its d
 * reads object argument 0 from state as a Function0 and passes it to typeArgs.g.b; a value of any
 * other type fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FirstArgumentFunction extends ChangeListOperation {
    public static final FirstArgumentFunction DEFAULT_INSTANCE = new FirstArgumentFunction(0, 1, 1);

    public FirstArgumentFunction(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }

    @Override
    public final void d(OperationArgsBase state, jw descriptor, SlotWriterWrapper env, RememberManagerBase typeArgs, OperationFailureContext metadata) {
        Function0 effect = (Function0) state.f(0);
        typeArgs.g.b(effect);
    }
}
