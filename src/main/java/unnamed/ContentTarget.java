package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * What the composables of SwitchFunction2 (ReaderDispatcher.compose, DbUtil.compose,
 * LayoutHelpers.compose, whose bodies are in no file) are given to compose, written from that one
 * caller: something with content to draw, which each of them places in its own frame.
 */
public interface ContentTarget {
    /**
     * Compose-compiled signature: Java callers must pass the composer and the changed bitmask
     * after the modifier.
     */
    void Content(Modifier modifier, Composer composer, int changed);
}
