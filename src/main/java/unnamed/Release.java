package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A GitHub release as the update check reads it: its tag (tag_name) and its assets. Both fields
 * are required on decode.
 */
public final class Release {
    public static final ReleaseCompanion Companion = new ReleaseCompanion();
    /** One slot per field. Only assets (index 1) needs its own serializer; the other slot is null. */
    public static final Lazy[] childSerializers;
    public final String tagName;
    public final List assets;

    static {
        // With PUBLICATION, several threads may build the assets serializer at once, but only the
        // first result is kept.
        childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChildSerializerProvider(ChildSerializerProvider.RELEASE_ASSETS))};
    }

    // Bits 0 and 1 of seen mark tagName and assets as read; both must be set.
    public Release(int seen, String tagName, List assets) {
        // For example, seen 1 (only tag_name read) fails here, while 3 passes. Bits above the mask
        // are ignored.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ReleaseSerializer.INSTANCE.getDescriptor());
        }
        this.tagName = tagName;
        this.assets = assets;
    }
}
