/*
 * Function1 that maps an index to the group the held CollectionView returns for it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Written from its one caller (CollectionView kind 0): a merged Function1 whose kind 12 gives the
 * match group at an index of the CollectionView it holds.
 */
public final class MatchGroupLambda implements Function1 {
    public final int kind;
    public final Object target;

    public MatchGroupLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object index) {
        // A non-Integer argument throws ClassCastException and null throws NullPointerException
        // when unboxed; the target must be a CollectionView.
        return ((CollectionView) this.target).getGroup(((Integer) index).intValue());
    }
}
