package unnamed;

/**
 * Handles a single "serverVersion" string, registered with flag false.
 */
public final class AbsServerInfoResponseSerializer implements bo2 {

    public static final AbsServerInfoResponseSerializer INSTANCE;

    private static final ie6 descriptor;

    static {
        AbsServerInfoResponseSerializer serializer = new AbsServerInfoResponseSerializer();
        INSTANCE = serializer;
        kf5 pluginDescriptor = new kf5("com.tortemex.core.network.model.AbsServerInfoResponse", serializer, 1);
        pluginDescriptor.k("serverVersion", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final wc3[] childSerializers() {
        return new wc3[]{eu6.a};
    }

    @Override
    public final Object deserialize(oc1 decoder) {
        ie6 serialDescriptor = descriptor;
        zx0 composite = decoder.c(serialDescriptor);
        boolean reading = true;
        int seen = 0;
        String serverVersion = null;
        while (reading) {
            int index = composite.i(serialDescriptor);
            // An index of -1 ends the object.
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    // For any index other than 0, mn.f is called and null is returned.
                    mn.f(index);
                    return null;
                }
                serverVersion = composite.m(serialDescriptor, 0);
                seen = 1;
            }
        }
        composite.a(serialDescriptor);
        // seen is 1 only if serverVersion was read.
        return new AbsServerInfoResponse(seen, serverVersion);
    }

    @Override
    public final ie6 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(tw1 encoder, Object obj) {
        AbsServerInfoResponse value = (AbsServerInfoResponse) obj;
        ie6 serialDescriptor = descriptor;
        ay0 composite = encoder.c(serialDescriptor);
        ((zt6) composite).A(serialDescriptor, 0, value.serverVersion);
        composite.a(serialDescriptor);
    }

    @Override
    public final wc3[] typeParametersSerializers() {
        return yx7.X;
    }
}
