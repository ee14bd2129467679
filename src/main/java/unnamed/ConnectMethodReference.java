package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin's function reference to a connect form's view model method (`connect::updateServerType`,
 * `connect::onConnect`), written from SwitchedComposeLambda case 0: (arity, receiver, owner, name,
 * signature, flags, kind); invoke calls ConnectViewModel's method of that name. The kind only tells
 * the call sites apart.
 */
public final class ConnectMethodReference extends FunctionReferenceImpl implements FunctionDescriptorFlags, Function0, Function1 {
    public final int kind;

    public ConnectMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // One class serves both references. The zero-argument call is valid only for onConnect,
        // and any other name fails with that name as the message.
        if (!getName().equals("onConnect")) {
            throw new IllegalStateException(getName());
        }
        ((ConnectViewModel) this.receiver).onConnect();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object argument) {
        // The one-argument call is valid only for updateServerType. An argument that is not a
        // BookType throws ClassCastException.
        if (!getName().equals("updateServerType")) {
            throw new IllegalStateException(getName());
        }
        ((ConnectViewModel) this.receiver).updateServerType((BookType) argument);
        return Unit.INSTANCE;
    }
}
