package unnamed;

/** Stand-in for the result that a font request hands to FontProviderCallback; no file reads a member of it yet. */
public class EmojiCallbackHolder {
}
