package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in written from ScrollAnimator.computeFlexibility: computes, on first read, the upper
 * bounds that are themselves flexible or nullable (the ones that can still say something of
 * nullability).
 */
public final class BoundsProvider implements Function0 {
    public final List bounds;
    public final ScrollAnimator owner;

    public BoundsProvider(List bounds, ScrollAnimator owner) {
        this.bounds = bounds;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // A new list on every call. It is empty when bounds is empty or no element has a nullable
        // bound.
        ArrayList result = new ArrayList();
        for (Object bound : bounds) {
            // An element that is not a TypeRef makes the cast throw.
            if (TypeOps.hasNullableBound((TypeRef) bound)) {
                result.add(bound);
            }
        }
        return result;
    }
}
