package unnamed;

/** Compose's Density as DelegateHolder2 reads it: dp to pixels. */
public interface Density extends androidx.compose.ui.unit.Density {
    default float dpToPx(float dp) {
        return dp * getDensity();
    }
}
