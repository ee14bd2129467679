/*
 * Kotlin function reference to BufferedChannel.registerSelectForReceive, shared through
 * REGISTER_SELECT. Invoking it registers a select clause for receiving on the given channel and
 * returns Unit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;

public final class RegisterSelectReference extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 matches invoke's receiver, select instance and parameter. The name and JVM signature
     * describe the referenced method.
     */
    public static final RegisterSelectReference REGISTER_SELECT =
            new RegisterSelectReference(3, BufferedChannel.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object receiver,
                               Object select,
                               Object param) {
        BufferedChannel channel = (BufferedChannel) receiver;
        SelectInstance selectInstance = (SelectInstance) select;
        AtomicLongFieldUpdater atomicLongFieldUpdater = BufferedChannelInternals.o;
        // The channel and select instance go to BufferedChannelInternals.L; the third argument is
        // ignored.
        BufferedChannelInternals.L(channel, selectInstance);
        return KotlinUnit.a;
    }

    public RegisterSelectReference(int arity,
                                   Class owner,
                                   String name,
                                   String signature,
                                   int flags) {
        // FunctionReferenceImpl keeps the arity, owner, name, signature and flags to describe this
        // reference.
        super(arity, owner, name, signature, flags);
    }
}
