package unnamed;

import java.util.List;

/**
 * Delegates every call to a descriptor that the producer builds on first use, so the producer is
 * not run until a member is read.
 */
public final class LazyDelegate implements TypeDescriptor {
    public final Dispatcher2 lazyDelegate;
    public LazyDelegate(NullaryFunction producer) {
        this.lazyDelegate = new Dispatcher2(producer);
    }

    public final TypeDescriptor resolve() {
        return (TypeDescriptor) this.lazyDelegate.getValue();
    }

    @Override
    public final String name() {
        return resolve().name();
    }

    @Override
    public final int indexOf(String name) {
        return resolve().indexOf(name);
    }

    @Override
    public final int count() {
        return resolve().count();
    }

    @Override
    public final String nameAt(int i) {
        return resolve().nameAt(i);
    }

    @Override
    public final List itemsAt(int i) {
        return resolve().itemsAt(i);
    }

    @Override
    public final TypeDescriptor childAt(int i) {
        return resolve().childAt(i);
    }

    @Override
    public final boolean flagAt(int i) {
        return resolve().flagAt(i);
    }

    @Override
    public final DescriptorKind kind() {
        return resolve().kind();
    }

}
