package unnamed;

import androidx.compose.material3.RippleKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalRippleConfiguration under the files' name `p46.a`. */
public final class p46 {
    private p46() {
    }

    /**
     * The local is fetched once, when the class loads. The configuration comes from composition.
     */
    public static final ProvidableCompositionLocal a = RippleKt.getLocalRippleConfiguration();
}
