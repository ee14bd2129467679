package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

/** foundation-layout's BoxScopeInstance (the scope of a Box's content) under the name its caller reads. */
public final class BoxScopeImpl {
    private BoxScopeImpl() {}

    /**
     * One shared scope object; every caller gets the same instance.
     */
    public static final BoxScope INSTANCE = BoxScopeInstance.INSTANCE;
}
