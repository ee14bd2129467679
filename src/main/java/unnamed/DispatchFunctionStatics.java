package unnamed;

/**
 * Statics that two of DispatchFunction's do-nothing cases read and then drop: case 7 a shared
 * DispatchFunction, case 27 a float. The classes that held them in the app are not in the first
 * commit and could not be told from these reads, so the values live here; neither case uses what
 * it reads.
 */
public final class DispatchFunctionStatics {
    /**
     * No instances: the class exists only to hold the two statics that the do-nothing cases read.
     */
    private DispatchFunctionStatics() {}

    /** A shared instance of the do-nothing case 7, which case 7 itself reads. */
    public static final DispatchFunction emptyAction = new DispatchFunction(7);

    /** The float that case 27 reads; nothing writes it and no case uses its value. */
    public static float semanticsDensity;
}
