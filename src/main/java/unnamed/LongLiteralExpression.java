/*
 * Constant wrapping a long. toString prints the value followed by .toLong(), so 5 prints as
 * 5.toLong(), and its type is whatever parent.c().t returns for BuiltInPrimitive.LONG.
 */
package unnamed;

public final class LongLiteralExpression extends ConstantValueBase {
    public LongLiteralExpression(long j) {
        super(j);
    }

    @Override
    public final String toString() {
        return ((Number) this.a).longValue() + ".toLong()";
    }

    @Override
    public final DescriptorType a(DescriptorModule parent) {
        PrimitiveBuiltIns builtIns = parent.c();
        return builtIns.t(BuiltInPrimitive.LONG);
    }
}
