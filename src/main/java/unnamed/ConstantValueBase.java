/*
 * An abstract holder keeping a constant's value in field a, with subclasses telling that
 * constant's type within a given module.
 */
package unnamed;

/**
 * Stand-in for kotlin-reflect's constant value base (LongLiteralExpression extends it): the value
 * in a, and a, which gives the constant's type in a module.
 */
public abstract class ConstantValueBase {
    public final Object a;

    public ConstantValueBase(Object value) {
        this.a = value;
    }

    public abstract DescriptorType a(DescriptorModule module);
}
