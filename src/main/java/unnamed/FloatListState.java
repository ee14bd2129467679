package unnamed;

import java.util.List;

/**
 * The four values that FloatListLambda packs (the file calls it ResultHolder, a name that the
 * build's ResultHolder of another shape holds); written from that caller, which reads none back.
 */
public final class FloatListState {
    /**
     * value and initialValue are boxed and may be null; nothing checks size against items.size().
     */
    public final Float value;
    public final Float initialValue;
    public final List items;
    public final int size;

    public FloatListState(Float value, Float initialValue, List items, int size) {
        this.value = value;
        this.initialValue = initialValue;
        this.items = items;
        this.size = size;
    }
}
