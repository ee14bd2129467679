/*
 * Routes a mutable property reference's set to the abstract r, which each subclass implements with
 * the actual write.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * Renamed kotlin.jvm.internal.MutablePropertyReference1Impl (FlagsAccessor): a property reference
 * whose setter is r; set hands on to it.
 */
public abstract class MutablePropertyRefBase extends MutablePropertyReference1Impl {
    /**
     * owner, name, signature and flags go unchanged to MutablePropertyReference1Impl, which uses
     * them to describe the property.
     */
    public MutablePropertyRefBase(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    public abstract void r(Object receiver, Object value);

    @Override
    public void set(Object receiver, Object value) {
        r(receiver, value);
    }
}
