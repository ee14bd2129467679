package unnamed;

import java.util.List;

/** Stand-in written from ScrollAnimator: a type parameter with its upper bounds. */
public interface BoundedTypeParameter extends TypeElement {
    /**
     * Untyped list: BoundsProvider reads each element as a TypeRef.
     */
    List getUpperBounds();
}
