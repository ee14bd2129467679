/*
 * Hands out the shared AbsPlaySessionResponseSerializer instance typed as KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider2 {
   public final KSerializer serializer() {
      return (KSerializer)AbsPlaySessionResponseSerializer.INSTANCE;
   }
}
