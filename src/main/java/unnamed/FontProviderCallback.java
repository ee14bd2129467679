/*
 * Single-method callback that is handed an EmojiCallbackHolder result.
 */
package unnamed;

public interface FontProviderCallback {
    void accept(EmojiCallbackHolder result);
}
