package unnamed;

/** kotlinx-serialization's SerialDescriptor under the name the decoder copy (FlowUtils2) reads: whether the value may be null. */
public interface Descriptor {
    boolean isNullable();
}
