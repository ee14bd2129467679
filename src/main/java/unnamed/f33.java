package unnamed;

/**
 * Stand-in for kotlin-reflect's constant value base (LongLiteralExpression extends it): the value
 * in a, and a, which gives the constant's type in a module.
 */
public abstract class f33 {
    public final Object a;

    public f33(Object value) {
        this.a = value;
    }

    public abstract DescriptorType a(DescriptorModule module);
}
