package unnamed;

/**
 * A named record shared by several callers; kind tells which caller's record it is (12 for a
 * session command result, 13 for a named module capability such as "StdlibClassFinder").
 */
public final class CallbackRecord {
    public final boolean flag;
    public final String name;
    /**
     * Callers switch on kind, because flag and name mean different things for each kind.
     */
    public final int kind;

    public CallbackRecord(boolean flag, String name, int kind) {
        this.flag = flag;
        this.name = name;
        this.kind = kind;
    }
}
