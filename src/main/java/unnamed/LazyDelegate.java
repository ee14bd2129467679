/*
 * Defers building a serial descriptor until one of its properties is first requested. The producer
 * runs inside a Kotlin lazy, and every SerialDescriptor method forwards to the descriptor it
 * yields.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class LazyDelegate implements SerialDescriptor {
    public final Lazy lazyDelegate;
    /**
     * LazyKt.lazy defaults to synchronized mode, so producer runs at most once even across
     * threads.
     */
    public LazyDelegate(Function0 producer) {
        this.lazyDelegate = LazyKt.lazy(producer);
    }

    /**
     * The first call runs the producer. If the producer throws, no value is stored, so the next
     * call tries again.
     */
    public final SerialDescriptor resolve() {
        return (SerialDescriptor) this.lazyDelegate.getValue();
    }

    @Override
    public final String getSerialName() {
        return resolve().getSerialName();
    }

    @Override
    public final int getElementIndex(String name) {
        return resolve().getElementIndex(name);
    }

    @Override
    public final int getElementsCount() {
        return resolve().getElementsCount();
    }

    @Override
    public final String getElementName(int i) {
        return resolve().getElementName(i);
    }

    @Override
    public final List getElementAnnotations(int i) {
        return resolve().getElementAnnotations(i);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return resolve().getElementDescriptor(i);
    }

    @Override
    public final boolean isElementOptional(int i) {
        return resolve().isElementOptional(i);
    }

    @Override
    public final SerialKind getKind() {
        return resolve().getKind();
    }

}
