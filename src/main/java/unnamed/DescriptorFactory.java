package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/**
 * The deferred descriptors of JsonElement's elements, by kind (TypeSwitchFunction case 12):
 * 11 JsonPrimitive, 12 JsonNull, 13 JsonLiteral, 14 JsonObject, 15 JsonArray; each is
 * kotlinx.serialization's own serializer's descriptor (JsonLiteral's written as the library
 * declares it).
 */
public final class DescriptorFactory implements Function0 {
    public final int kind;

    public DescriptorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind outside 11 to 14 gives JsonArray's descriptor, not an error.
        switch (kind) {
            case 11:
                // Each call fetches the descriptor again. The caller defers the call until the
                // descriptor is needed.
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 12:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 13:
                // JsonLiteral's serializer is private to the library; its descriptor is this one.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 14:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            default:
                return JsonArraySerializer.INSTANCE.getDescriptor();
        }
    }
}
