/*
 * Holds material3's content color composition local, read once at class initialization, for
 * callers to read or provide.
 */
package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalContentColor under the files' name `ContentColorLocal.a`. */
public final class ContentColorLocal {
    private ContentColorLocal() {
    }

    public static final ProvidableCompositionLocal a = ContentColorKt.getLocalContentColor();
}
