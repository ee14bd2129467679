package unnamed;

/**
 * RepeatedBytesMessage's builder (its file names it MessageBuilder, which is another builder
 * here): the repeated bytes, merged from a message in order.
 */
public final class BytesMessageBuilder extends MessageBuilderBase {
    public final int kind;
    public ByteStringList elements;

    public BytesMessageBuilder(int kind) {
        this.kind = kind;
    }

    public BytesMessageBuilder mergeFrom(RepeatedBytesMessage other) {
        // When other has no elements, the list is kept as it is. Otherwise a new list gets this
        // builder's elements and then other's, and the old list is left unchanged.
        if (other.elements.size() != 0) {
            LazyByteStringList merged = new LazyByteStringList();
            for (int i = 0; i < elements.size(); i++) {
                merged.add(elements.getBytes(i));
            }
            for (int i = 0; i < other.elements.size(); i++) {
                merged.add(other.elements.getBytes(i));
            }
            elements = merged;
        }
        // Unknown fields are appended on every merge, even when no elements were added.
        unknownFields = new Bytes(unknownFields.value.concat(other.unknownFields.value));
        return this;
    }
}
