package unnamed;

import androidx.compose.ui.text.style.TextAlign;

/**
 * App class written from its one caller (PairLambda hands it to EmojiCallbackHolder.render): the
 * alignment of the drawn text, as Compose's TextAlign.
 */
public final class TextAlignment {
    /**
     * Kept as handed in; this class adds no check and no default.
     */
    public final TextAlign align;

    public TextAlignment(TextAlign align) {
        this.align = align;
    }
}
