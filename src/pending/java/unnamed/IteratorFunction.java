package unnamed;

public final class IteratorFunction extends FunctionReferenceBase implements OneArgFunction {
    public static final IteratorFunction INSTANCE = new IteratorFunction(1, IterableSource.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    @Override
    public final Object invoke(Object value) {
        IterableSource iterableSource = (IterableSource) value;
        iterableSource.getClass();
        return iterableSource.iterator();
    }

    public IteratorFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
