/*
 * Every serializer() call returns the single AbsSeriesProgressSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider6
{
    public final KSerializer serializer() {
        return AbsSeriesProgressSerializer.INSTANCE;
    }
}
