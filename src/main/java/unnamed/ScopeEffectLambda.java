package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

/**
 * The disposable effect of an animated content's item (kind 1, ScopedContentLambda): when the item
 * leaves, its state is no longer shown and its target size is dropped.
 */
public final class ScopeEffectLambda implements Function1 {
    public final TransitionScope owner;
    public final Object key;
    public final ContentHolder content;
    public final int kind;

    public ScopeEffectLambda(TransitionScope owner, Object key, ContentHolder content, int kind) {
        this.owner = owner;
        this.key = key;
        this.content = content;
        this.kind = kind;
    }

    /**
     * effectScope is not used, and neither is kind.
     */
    @Override
    public Object invoke(Object effectScope) {
        // Runs when the item leaves composition: it drops the item from the visible list and its
        // target size from the map, so neither lingers for a state no longer shown.
        return (DisposableEffectResult) () -> {
            owner.remove(key);
            content.states.remove(key);
        };
    }
}
