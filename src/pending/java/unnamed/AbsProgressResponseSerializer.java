package unnamed;

/**
 * Handles five fields, each marked optional and bit-tracked in seen.
 */
public final class AbsProgressResponseSerializer implements bo2 {

    public static final AbsProgressResponseSerializer INSTANCE;

    private static final ie6 descriptor;

    static {
        AbsProgressResponseSerializer serializer = new AbsProgressResponseSerializer();
        INSTANCE = serializer;
        kf5 pluginDescriptor = new kf5("com.tortemex.core.network.model.AbsProgressResponse", serializer, 5);
        pluginDescriptor.k("ebookLocation", true);
        pluginDescriptor.k("ebookProgress", true);
        pluginDescriptor.k("currentTime", true);
        pluginDescriptor.k("duration", true);
        pluginDescriptor.k("lastUpdate", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final wc3[] childSerializers() {
        // Order must match the indices 0 to 4 registered above.
        return new wc3[]{eu6.a, id2.a, lp1.a, lp1.a, n34.a};
    }

    @Override
    public final Object deserialize(oc1 decoder) {
        ie6 serialDescriptor = descriptor;
        zx0 composite = decoder.c(serialDescriptor);
        String ebookLocation = null;
        long lastUpdate = 0;
        // Bit i marks field i as read. Example: a payload with only currentTime and duration gives
        // seen = 4 | 8 = 12.
        int seen = 0;
        boolean reading = true;
        float ebookProgress = 0.0f;
        double currentTime = 0.0d;
        double duration = 0.0d;
        while (reading) {
            int index = composite.i(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    ebookLocation = composite.m(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    ebookProgress = composite.h(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    currentTime = composite.z(serialDescriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    duration = composite.z(serialDescriptor, 3);
                    seen |= 8;
                } else {
                    if (index != 4) {
                        // For any index outside 0 to 4, mn.f is called and null is returned.
                        mn.f(index);
                        return null;
                    }
                    lastUpdate = composite.C(serialDescriptor, 4);
                    seen |= 16;
                }
            } else {
                reading = false;
            }
        }
        composite.a(serialDescriptor);
        // The constructor uses seen to tell which fields were absent.
        return new AbsProgressResponse(seen, ebookLocation, ebookProgress, currentTime, duration, lastUpdate);
    }

    @Override
    public final ie6 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(tw1 encoder, Object obj) {
        AbsProgressResponse value = (AbsProgressResponse) obj;
        ie6 serialDescriptor = descriptor;
        ay0 composite = encoder.c(serialDescriptor);
        // Each field is written only if it differs from its default, unless composite.e requests
        // every field.
        if (composite.e(serialDescriptor) || !n43.h(value.ebookLocation, "")) {
            ((zt6) composite).A(serialDescriptor, 0, value.ebookLocation);
        }
        // Float.compare treats -0.0f as different from 0.0f, so -0.0f is written. NaN is written
        // too.
        if (composite.e(serialDescriptor) || Float.compare(value.ebookProgress, 0.0f) != 0) {
            ((zt6) composite).v(serialDescriptor, 1, value.ebookProgress);
        }
        if (composite.e(serialDescriptor) || Double.compare(value.currentTime, 0.0d) != 0) {
            ((zt6) composite).t(serialDescriptor, 2, value.currentTime);
        }
        if (composite.e(serialDescriptor) || Double.compare(value.duration, 0.0d) != 0) {
            ((zt6) composite).t(serialDescriptor, 3, value.duration);
        }
        // lastUpdate is skipped only when it equals 0.
        if (composite.e(serialDescriptor) || value.lastUpdate != 0) {
            ((zt6) composite).y(serialDescriptor, 4, value.lastUpdate);
        }
        composite.a(serialDescriptor);
    }

    @Override
    public final wc3[] typeParametersSerializers() {
        return yx7.X;
    }
}
