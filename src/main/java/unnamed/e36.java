package unnamed;

/**
 * A static that ParcelCreator reads (and drops) before it reads a result receiver's binder: the
 * receiver stub's one transaction code (IResultReceiver.Stub's send, the first call transaction).
 * No file gives the value; this is a guess.
 */
public final class e36 {
    private e36() {}

    /**
     * Mutable static; ParcelCreator reads it and discards the value.
     */
    public static int e = android.os.IBinder.FIRST_CALL_TRANSACTION;
}
