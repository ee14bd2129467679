package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin's function reference to a no-argument method (`toggleHandler::toggle`), written from
 * ReaderScreen: (arity, receiver, owner, name, signature, flags, kind); invoke calls the reader
 * bars' toggle. The kind only tells the call sites apart.
 */
public final class FunctionReferenceAdapter extends FunctionReferenceImpl implements FunctionDescriptorFlags, Function0 {
    public final int kind;

    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        // kind is not part of the base's equality, so references that differ only in kind compare
        // equal.
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only a reference named toggle is handled; any other name throws, with the name as the
        // message.
        if (!getName().equals("toggle")) {
            throw new IllegalStateException(getName());
        }
        ((ToggleHandler) this.receiver).toggle();
        return Unit.INSTANCE;
    }
}
