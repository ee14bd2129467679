package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Tink's PrimitiveSet, written from KeysetHybridCipher: the primary entry, the entries
 * by their output prefix (as Dispatcher3's primitive set builder collects them) and the keyset's
 * monitoring annotations.
 */
public final class PrimitiveGroup {
    public final Object primary;
    public final Map entries;
    public final Object annotations;

    public PrimitiveGroup(Object primary, Map entries, AnnotationMap annotations) {
        this.primary = primary;
        this.entries = entries;
        this.annotations = annotations;
    }

    /** The entries whose output prefix is these bytes; none when no key has it. */
    public List entriesFor(byte[] prefix) {
        // Arrays as map keys compare by identity, so the bytes are wrapped in a PrefixKey before
        // the lookup.
        List list = (List) this.entries.get(new PrefixKey(prefix));
        // Never returns null: a missing prefix gives an immutable empty list, so callers must not
        // add to it.
        return list != null ? list : Collections.emptyList();
    }
}
