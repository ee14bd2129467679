package unnamed;

import java.util.List;

/**
 * Serializer for the single "results" field of the collections response.
 */
public final class AbsCollectionsResponseSerializer implements bo2 {
    public static final AbsCollectionsResponseSerializer INSTANCE;
    private static final ie6 descriptor;

    static {
        AbsCollectionsResponseSerializer serializer = new AbsCollectionsResponseSerializer();
        INSTANCE = serializer;
        kf5 pluginGeneratedSerialDescriptor = new kf5("com.tortemex.core.network.model.AbsCollectionsResponse", serializer, 1);
        pluginGeneratedSerialDescriptor.k("results", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final wc3[] childSerializers() {
        return new wc3[]{(wc3) AbsCollectionsResponse.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(oc1 decoder) {
        ie6 pluginGeneratedSerialDescriptor = descriptor;
        zx0 beginStructure = decoder.c(pluginGeneratedSerialDescriptor);
        al3[] serializers = AbsCollectionsResponse.childSerializers;
        // Reads fields until the decoder reports -1; any index other than 0 fails through mn.f.
        boolean decoding = true;
        int seenFields = 0;
        List list = null;
        while (decoding) {
            int index = beginStructure.i(pluginGeneratedSerialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    list = (List) beginStructure.q(pluginGeneratedSerialDescriptor, 0, (wc3) serializers[0].getValue(), list);
                    // Bit 0 marks that results was present; the constructor receives this mask.
                    seenFields = 1;
                    continue;
                }
                mn.f(index);
                return null;
            }
            decoding = false;
        }
        beginStructure.a(pluginGeneratedSerialDescriptor);
        return new AbsCollectionsResponse(list, seenFields);
    }

    @Override
    public final ie6 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(tw1 encoder, Object obj) {
        AbsCollectionsResponse value = (AbsCollectionsResponse) obj;
        ie6 pluginGeneratedSerialDescriptor = descriptor;
        ay0 beginStructure = encoder.c(pluginGeneratedSerialDescriptor);
        zt6 structureEncoder = (zt6) beginStructure;
        // results is always written.
        structureEncoder.z(pluginGeneratedSerialDescriptor, 0, (wc3) AbsCollectionsResponse.childSerializers[0].getValue(), value.results);
        beginStructure.a(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final wc3[] typeParametersSerializers() {
        return yx7.X;
    }
}
