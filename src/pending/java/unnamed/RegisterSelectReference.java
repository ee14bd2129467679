package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class RegisterSelectReference extends FunctionReferenceBase implements vl2 {
    /**
     * A single shared callable reference with arity 3. It matches the receiver, the select
     * instance and a parameter that invoke ignores.
     */
    public static final RegisterSelectReference REGISTER_SELECT =
            new RegisterSelectReference(3, gf0.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object receiver,
                               Object select,
                               Object param) {
        gf0 channel = (gf0) receiver;
        xb6 selectInstance = (xb6) select;
        // Reads the updater without using it.
        AtomicLongFieldUpdater atomicLongFieldUpdater = gf0.o;
        // Registers the select instance on the channel and returns the unit value.
        channel.L(selectInstance);
        return ek7.a;
    }

    public RegisterSelectReference(int arity,
                                   Class owner,
                                   String name,
                                   String signature,
                                   int flags) {
        super(arity, owner, name, signature, flags);
    }
}
