package unnamed;

/** A SerialDescriptor with elements, as the decoder copy (FlowUtils2) reads it: the descriptor of element {@code index}. */
public interface IndexedDescriptor extends Descriptor {
    /**
     * Element indices start at 0, as in SerialDescriptor.getElementDescriptor.
     */
    Descriptor elementDescriptor(int index);
}
