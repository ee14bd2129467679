/*
 * Returns AbsServerInfoResponseSerializer.INSTANCE on each call instead of creating a serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider7 {
    public final KSerializer serializer() {
        return AbsServerInfoResponseSerializer.INSTANCE;
    }
}
