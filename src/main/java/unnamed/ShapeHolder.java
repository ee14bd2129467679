package unnamed;

import androidx.compose.ui.text.TextStyle;

/** A text style (compose-ui-text's TextStyle) as the screens' style holders hand it out. */
public final class ShapeHolder {
    public final TextStyle style;

    /**
     * This keeps the caller's TextStyle itself, not a copy.
     */
    public ShapeHolder(TextStyle style) {
        this.style = style;
    }
}
