package unnamed;

import kotlin.jvm.functions.Function3;

/** App pieces under the merged name its callers give them (other members are in no file yet). */
public final class FontProviderLoader {
    private FontProviderLoader() {}

    /** The label of the button that closes a dialog (ComposeLambdaDispatcher kind 1). */
    public static final Function3 buttonContent = new ButtonLabel("Close");
}
