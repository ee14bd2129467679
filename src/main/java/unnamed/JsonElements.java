package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElementKt;

/** kotlinx.serialization's descriptor of unquoted JSON literals, which the app's position sync reads before it builds a number literal. */
public final class JsonElements {
    private JsonElements() {}

    /**
     * Set once when the class loads; every reader shares this one descriptor.
     */
    public static final SerialDescriptor literalDescriptor = JsonElementKt.getJsonUnquotedLiteralDescriptor();
}
