package unnamed;

import kotlinx.serialization.MissingFieldException;

public final class DurationSerializer implements SerializerInterface
{
    public static final DurationSerializer INSTANCE = new DurationSerializer();
    public static final LazyValue descriptorDelegate$delegate;
    
    static {
        final SerializerLambda factory = new SerializerLambda(13);
        descriptorDelegate$delegate = Nodes.lazy(LazyMode.PUBLICATION, factory);
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        // The descriptor is created lazily on first use, with publication mode, so concurrent
        // first calls may each build one.
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder c = decoder.beginStructure(descriptor);
        long nanoseconds = 0L;
        boolean seen = false;
        while (true) {
            final DurationSerializer instance = DurationSerializer.INSTANCE;
            final int index = c.decodeElementIndex(instance.getDescriptor());
            if (index == -1) {
                break;
            }
            // Only element 0, the nanoseconds, is known. Any other index is an error.
            if (index != 0) {
                SerializationErrors.unknownField(index);
                throw null;
            }
            nanoseconds = c.decodeLongElement(instance.getDescriptor(), 0);
            seen = true;
        }
        c.endStructure(descriptor);
        // Without a nanoseconds element, decoding fails rather than producing a zero duration.
        if (!seen) {
            throw new MissingFieldException("nanoseconds", this.getDescriptor().getSerialName());
        }
        return new DurationValue(nanoseconds);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor)DurationSerializer.descriptorDelegate$delegate.getValue();
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final DurationValue value = (DurationValue)o;
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder c = encoder.beginStructure(descriptor);
        // Always encodes nanoseconds, even when zero, which keeps deserialize from throwing
        // MissingFieldException.
        final SerialDescriptor elementDescriptor = DurationSerializer.INSTANCE.getDescriptor();
        final long nanoseconds = value.nanoseconds;
        final BinaryEncoder binaryEncoder = (BinaryEncoder)c;
        binaryEncoder.encodeLongElement(elementDescriptor, 0, nanoseconds);
        binaryEncoder.endStructure(descriptor);
    }
}
