/*
 * Serializes DateTimeUnit.TimeBased as a structure with one long element at index 0, the unit's
 * nanoseconds. The descriptor is built lazily by SerializerLambda(13), and all lookups go through
 * getDescriptor. Decoding requires the element and raises MissingFieldException, naming
 * "nanoseconds" and the descriptor's serial name, when it is absent.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.datetime.DateTimeUnit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DurationSerializer implements KSerializer
{
    public static final DurationSerializer INSTANCE = new DurationSerializer();
    public static final Lazy descriptorDelegate$delegate;
    
    static {
        final SerializerLambda factory = new SerializerLambda(13);
        // PUBLICATION mode lets several threads run the factory on first access, but only the
        // first result is kept and returned to every caller.
        descriptorDelegate$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder c = decoder.beginStructure(descriptor);
        long nanoseconds = 0L;
        // This flag tells an absent element apart from an explicit 0, which the nanoseconds value
        // alone cannot do.
        boolean seen = false;
        while (true) {
            final DurationSerializer instance = DurationSerializer.INSTANCE;
            final int index = c.decodeElementIndex(instance.getDescriptor());
            // -1 signals the end of the structure.
            if (index == -1) {
                break;
            }
            if (index != 0) {
                SerializationErrors.unknownField(index);
                throw null;
            }
            // If the element repeats, the last value wins.
            nanoseconds = c.decodeLongElement(instance.getDescriptor(), 0);
            seen = true;
        }
        c.endStructure(descriptor);
        // The structure is ended before the missing-field check, so the decoder is closed even
        // when this throws.
        if (!seen) {
            throw new MissingFieldException("nanoseconds", this.getDescriptor().getSerialName());
        }
        return new DateTimeUnit.TimeBased(nanoseconds);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor)DurationSerializer.descriptorDelegate$delegate.getValue();
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final DateTimeUnit.TimeBased value = (DateTimeUnit.TimeBased)o;
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder c = encoder.beginStructure(descriptor);
        final SerialDescriptor elementDescriptor = DurationSerializer.INSTANCE.getDescriptor();
        final long nanoseconds = value.getNanoseconds();
        final CompositeEncoder binaryEncoder = (CompositeEncoder)c;
        // The element is always written, even when it is zero, because deserialize rejects input
        // without it.
        binaryEncoder.encodeLongElement(elementDescriptor, 0, nanoseconds);
        binaryEncoder.endStructure(descriptor);
    }
}
