package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The EPUB page whose WebView reports its visual state (PageVisualStateCallback): the listener
 * told when the page has drawn. No file holds it; written from its caller.
 */
public final class PageHolder {
    /**
     * Called with no arguments once the page has drawn.
     */
    public final Function0 listener;

    public PageHolder(Function0 listener) {
        this.listener = listener;
    }
}
