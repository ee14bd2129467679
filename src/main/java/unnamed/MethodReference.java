package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound reference to a view model's method of one argument (kind 28: LinkViewModel.onPickerQueryChange). */
public final class MethodReference extends FunctionReferenceImpl implements ValueCallback, FunctionRef {
    private final int kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Returns Unit for Kotlin's one-argument function type. The casts throw unless the receiver is
     * a LinkViewModel and value is a String.
     */
    @Override
    public Object invoke(Object value) {
        ((LinkViewModel) getBoundReceiver()).onPickerQueryChange((String) value);
        return kotlin.Unit.INSTANCE;
    }
}
