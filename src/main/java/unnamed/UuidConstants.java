package unnamed;

import java.util.UUID;

/** media3's C.UUID_NIL under the name DrmInitData reads: the UUID of scheme data that applies to every scheme. */
public final class UuidConstants {
    private UuidConstants() {}

    /**
     * Read from media3 at class load, so it equals the value media3 itself compares against.
     */
    public static final UUID DEFAULT_UUID = androidx.media3.common.C.UUID_NIL;
}
