package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** kotlinx.coroutines' CoroutineScope(context) under ProviderFactory's name. */
public final class Scopes {
    private Scopes() {}

    public static CoroutineScope create(CoroutineContext context) {
        // kotlinx adds a Job when the context has none, so the whole scope can be cancelled at
        // once.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** A member scope's declarations of the kind the filter names (kotlin-reflect's getContributedDescriptors, defaults form). */
    public static java.util.Collection<DeclarationSymbol> contributedDescriptors(ScopeInfo scope, KindFilter filter, int defaults) {
        // defaults is not read here. The filter always reaches the scope unchanged.
        return scope.contributedDescriptors(filter);
    }
}
