package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for the result that a font request hands to FontProviderCallback; no file reads a member
 * of it yet. Under the same name the callers reach the standard library's throwIndexOverflow.
 */
public class EmojiCallbackHolder {
    /** kotlin.collections.CollectionsKt.throwIndexOverflow: an index past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
