package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * kotlin-reflect's protobuf LazyStringArrayList in the part RepeatedBytesMessage uses: a list of
 * byte strings; EMPTY is the shared empty one, which is read-only.
 */
public final class LazyByteStringList implements ByteStringList {
    /**
     * Backed by an immutable empty list, so add on EMPTY throws UnsupportedOperationException.
     */
    public static final ByteStringList EMPTY = new LazyByteStringList(Collections.<Bytes>emptyList());

    private final List<Bytes> elements;

    public LazyByteStringList() {
        this(new ArrayList<Bytes>());
    }

    private LazyByteStringList(List<Bytes> elements) {
        this.elements = elements;
    }

    @Override
    public void add(Bytes bytes) {
        elements.add(bytes);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public Bytes getBytes(int index) {
        return elements.get(index);
    }

    @Override
    public ByteStringList unmodifiableView() {
        // The view shares this list's storage: later adds here show through it, and add on the
        // view throws.
        return new LazyByteStringList(Collections.unmodifiableList(elements));
    }
}
