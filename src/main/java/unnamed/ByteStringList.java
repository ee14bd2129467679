package unnamed;

/** kotlin-reflect's protobuf LazyStringList as RepeatedBytesMessage keeps its repeated bytes: add, size, the element at an index, a read-only view. */
public interface ByteStringList {
    void add(Bytes bytes);

    int size();

    /**
     * The index runs from zero up to size(), exclusive.
     */
    Bytes getBytes(int index);

    ByteStringList unmodifiableView();
}
