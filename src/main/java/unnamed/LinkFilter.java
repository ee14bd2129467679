package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for kotlin-reflect's shrunk type model: the member index's method filter, kind 8 of
 * its lambdas (the member filter, and no Object method declared in an interface).
 */
public final class LinkFilter implements Function1 {
    public final int kind;
    public final GroupedLinkIndex index;

    public LinkFilter(int kind, GroupedLinkIndex index) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public Object invoke(Object member) {
        // The index's predicate runs first and must return a Boolean; the second test leaves out
        // equals, hashCode and toString declared on interfaces.
        return (Boolean) this.index.predicate.invoke(member) && !((LinkItem) member).isObjectMethodInInterface();
    }
}
