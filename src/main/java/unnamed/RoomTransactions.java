package unnamed;

import androidx.room.TransactionElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Room's transaction context key. Room declares TransactionElement internal, so Kotlin code outside
 * Room reaches the key through here.
 */
public final class RoomTransactions {
    private RoomTransactions() {}

    /**
     * If this key is present in a coroutine context, the code runs inside a Room transaction; if
     * it is absent, it does not.
     */
    public static final CoroutineContext.Key<TransactionElement> Key = TransactionElement.Key;
}
