package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;

/** The element descriptors that a generated descriptor adds: DAYS is an Int element's. */
public final class ElementDescriptors {
    public static final ElementDescriptors INSTANCE = new ElementDescriptors();

    /**
     * Taken from the library's IntSerializer, so it is the same descriptor the Int serializer
     * reports.
     */
    public static final SerialDescriptor DAYS = IntSerializer.INSTANCE.getDescriptor();

    private ElementDescriptors() {}
}
