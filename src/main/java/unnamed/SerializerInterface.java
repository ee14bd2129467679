package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The serializer type under the name that the generated serializers use: kotlinx.serialization's
 * KSerializer.
 */
public interface SerializerInterface extends KSerializer {
}
