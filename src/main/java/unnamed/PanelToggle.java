package unnamed;

import androidx.compose.runtime.MutableState;

/** Stand-in written from its caller (SwitchLambda case 21): shows or hides a panel (handing on to Compose's MutableState). */
public final class PanelToggle {
    public final MutableState state;

    public PanelToggle(MutableState state) {
        this.state = state;
    }

    /**
     * Boxes the flag; anything reading state sees a Boolean and recomposes on the write.
     */
    public void toggle(boolean shown) {
        state.setValue(Boolean.valueOf(shown));
    }
}
