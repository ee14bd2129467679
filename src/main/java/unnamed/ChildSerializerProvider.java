package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Builds, on first use, the element serializer that a DTO's lazy childSerializers slot holds.
 * kind 6 is the list of strings (AbsMetadataDto.genres).
 */
public final class ChildSerializerProvider implements Function0 {
    public final int kind;

    public ChildSerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            default:
                throw new IllegalStateException("No child serializer for kind " + this.kind);
        }
    }
}
