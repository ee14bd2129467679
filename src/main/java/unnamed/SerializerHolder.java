/*
 * Its serializer() method hands out the shared StorytellerAuthorResponseSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return StorytellerAuthorResponseSerializer.INSTANCE;
    }
}
