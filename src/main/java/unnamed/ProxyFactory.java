/*
 * Function1 that builds a new de7 around the owner on every call, passing 0 for kind 0 and 1 for
 * any other kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ProxyFactory implements Function1 {
    public final int kind;
    public final ReaderState owner;

    @Override
    public final Object invoke(Object obj) {
        de7 factory;
        int i = this.kind;
        ReaderState state = this.owner;
        // The argument is only cast, never used. Anything that is not a CoroutineScope throws
        // ClassCastException.
        CoroutineScope scope = (CoroutineScope) obj;
        switch (i) {
            case 0:
                factory = new de7(state, 0);
                break;
            default:
                factory = new de7(state, 1);
                break;
        }
        return factory;
    }

    public ProxyFactory(ReaderState owner,
                        int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
