package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer;

/**
 * Builds a serializer's descriptor on first use; the kind selects which descriptor.
 */
public final class SerializerLambda implements Function0 {
    public final int kind;

    public SerializerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 13 is handled; any other kind throws at first use instead of returning some
        // other descriptor.
        switch (this.kind) {
            case 13:
                // The descriptor of a time-based unit: one Long element, "nanoseconds".
                return TimeBasedDateTimeUnitSerializer.INSTANCE.getDescriptor();
            default:
                throw new IllegalStateException("Unknown serializer lambda kind " + this.kind);
        }
    }
}
