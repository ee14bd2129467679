/*
 * Supplies the model's serializer, which is always the shared AbsCollectionProgressDtoSerializer
 * instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion
{
    public final KSerializer serializer() {
        return AbsCollectionProgressDtoSerializer.INSTANCE;
    }
}
