/*
 * Holds one shared CallbackRecord named StdlibClassFinder, built at class load.
 */
package unnamed;

public abstract class ClassFinderConstants
{
    public static final CallbackRecord stdlibClassFinder;
    
    static {
        stdlibClassFinder = new CallbackRecord(false, "StdlibClassFinder", 13);
    }
}
