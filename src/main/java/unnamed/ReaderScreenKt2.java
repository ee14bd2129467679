package unnamed;

import kotlin.Unit;

/**
 * The reader screen file's statics that its callers read: defaultCache, a lazy value that
 * ConnectionStateCollector reads and drops (no caller shows what it makes, so it makes nothing).
 */
public final class ReaderScreenKt2 {
    public static final Dispatcher2 defaultCache = new Dispatcher2(() -> Unit.INSTANCE);

    private ReaderScreenKt2() {
    }
}
