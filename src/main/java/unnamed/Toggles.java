package unnamed;

import androidx.compose.runtime.State;

/** Stand-in written from its caller (SwitchLambda case 16): whether a handle is dragged or animating. */
public final class Toggles {
    /**
     * Each State is read on access; holding this object does not snapshot the values.
     */
    public final State isDragged;
    public final State isAnimating;

    public Toggles(State isDragged, State isAnimating) {
        this.isDragged = isDragged;
        this.isAnimating = isAnimating;
    }
}
