package unnamed;

import kotlin.jvm.functions.Function3;

/** App pieces under the merged name its callers give them (other members are in no file yet). */
public final class FontProviderLoader {
    private FontProviderLoader() {}

    /** kotlin.collections' mapCapacity: a hash map's initial capacity for that many entries. */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** The label of the button that closes a dialog (ComposeLambdaDispatcher kind 1). */
    public static final Function3 buttonContent = new ButtonLabel("Close");
}
