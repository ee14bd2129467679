/*
 * Creates one static CompositionLocal when the class loads, and DefaultLocalFactory.INSTANCE
 * supplies its default value.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class DefaultLocalHolder {
    public static final CompositionLocal DefaultLocal;

    static {
        DefaultLocalFactory localFactory = DefaultLocalFactory.INSTANCE;
        DefaultLocal = CompositionLocalKt.staticCompositionLocalOf(localFactory);
    }
}
