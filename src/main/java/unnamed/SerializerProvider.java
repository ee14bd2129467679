/*
 * Returns one of two shared serializer instances, chosen by a kind fixed at construction.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final int kind;

    public SerializerProvider(int kind) {
        this.kind = kind;
    }

    public final KSerializer serializer() {
        switch (this.kind) {
            // Kind 0 returns ModelSerializer.INSTANCE. Any other kind returns Serializers.INSTANCE.
            case 0:
                // Kind 0 yields AbsProgressResponseSerializer.INSTANCE; negative values and all
                // other kinds fall to AbsBookmarkRequestSerializer.INSTANCE.
                return AbsProgressResponseSerializer.INSTANCE;
            default:
                return AbsBookmarkRequestSerializer.INSTANCE;
        }
    }
}
