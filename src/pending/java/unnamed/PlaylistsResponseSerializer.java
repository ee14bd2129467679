package unnamed;

import java.util.List;

/**
 * Reads and writes AbsPlaylistsResponse as a single "results" field, with the list serializer
 * taken from AbsPlaylistsResponse.childSerializers[0].
 */
public final class PlaylistsResponseSerializer implements bo2 {

    public static final PlaylistsResponseSerializer INSTANCE;

    private static final ie6 descriptor;

    static {
        PlaylistsResponseSerializer serializer = new PlaylistsResponseSerializer();
        INSTANCE = serializer;
        kf5 pluginDescriptor = new kf5("com.tortemex.core.network.model.AbsPlaylistsResponse", serializer, 1);
        // Registered with flag false, while every AbsProgressResponse field uses true.
        pluginDescriptor.k("results", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final wc3[] childSerializers() {
        return new wc3[]{(wc3) AbsPlaylistsResponse.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(oc1 decoder) {
        ie6 serialDescriptor = descriptor;
        zx0 composite = decoder.c(serialDescriptor);
        al3[] serializers = AbsPlaylistsResponse.childSerializers;
        boolean reading = true;
        int seen = 0;
        List list = null;
        while (reading) {
            // An index of -1 ends the object.
            int index = composite.i(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    // For any index other than 0, mn.f is called and null is returned.
                    mn.f(index);
                    return null;
                }
                // The previous list is passed in, so a repeated field is decoded with the earlier
                // value available.
                list = (List) composite.q(serialDescriptor, 0, (wc3) serializers[0].getValue(), list);
                seen = 1;
            }
        }
        composite.a(serialDescriptor);
        // seen is 1 only if "results" was read. The constructor receives it with the list.
        return new AbsPlaylistsResponse(list, seen);
    }

    @Override
    public final ie6 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(tw1 encoder, Object obj) {
        AbsPlaylistsResponse value = (AbsPlaylistsResponse) obj;
        ie6 serialDescriptor = descriptor;
        ay0 composite = encoder.c(serialDescriptor);
        ((zt6) composite).z(serialDescriptor, 0, (wc3) AbsPlaylistsResponse.childSerializers[0].getValue(), value.results);
        composite.a(serialDescriptor);
    }

    @Override
    public final wc3[] typeParametersSerializers() {
        return yx7.X;
    }
}
