package unnamed;

import androidx.compose.ui.Alignment;

/** Compose's default alignment (Alignment.Companion.getTopStart()) under the name MiscLambda case 9 reads. */
public final class Alignments {
    public static final Alignment DEFAULT = Alignment.Companion.getTopStart();

    private Alignments() {
    }
}
