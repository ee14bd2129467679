package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalContentColor under the files' name `p21.a`. */
public final class p21 {
    private p21() {
    }

    /**
     * The local is fetched once, when the class loads. The colour itself comes from composition.
     */
    public static final ProvidableCompositionLocal a = ContentColorKt.getLocalContentColor();
}
