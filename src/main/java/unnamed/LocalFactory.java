package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The default of a composition local (NavigationOwnerLookup builds it with kind 24): navigation
 * event's dispatcher-owner local, whose default is no owner (null).
 */
public final class LocalFactory implements Function0 {
    public final int kind;

    public LocalFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Every kind gives null; kind is stored but never read.
        return null;
    }
}
