package unnamed;

import java.util.List;

/**
 * Serializer for AbsPlaySessionResponse. All five fields are marked optional in the descriptor.
 */
public final class AbsPlaySessionResponseSerializer implements bo2 {
    public static final AbsPlaySessionResponseSerializer INSTANCE;
    private static final ie6 descriptor;

    @Override
    public final Object deserialize(oc1 decoder) {
        ie6 serialDesc = descriptor;
        zx0 input = decoder.c(serialDesc);
        al3[] lazySerializers = AbsPlaySessionResponse.childSerializers;
        // There is one bit per field read: id 1, currentTime 2, duration 4, audioTracks 8,
        // chapters 0x10. Reading only id and duration gives 5.
        int mask = 0;
        double currentTime = 0.0;
        double duration = 0.0;
        List chapters = null;
        String id = null;
        List audioTracks = null;
        boolean reading = true;
        while (reading) {
            // -1 ends the object. An index outside 0 to 4 calls mn.f and returns null without
            // calling input.a.
            int index = input.i(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = (String) input.w(serialDesc, 0, eu6.a, id);
                    mask |= 1;
                    break;
                case 1:
                    currentTime = input.z(serialDesc, 1);
                    mask |= 2;
                    break;
                case 2:
                    duration = input.z(serialDesc, 2);
                    mask |= 4;
                    break;
                case 3:
                    // The value read so far is passed back in, so a repeated key is combined with
                    // it.
                    audioTracks = (List) input.q(serialDesc, 3, (wc3) lazySerializers[3].getValue(), audioTracks);
                    mask |= 8;
                    break;
                case 4:
                    chapters = (List) input.q(serialDesc, 4, (wc3) lazySerializers[4].getValue(), chapters);
                    mask |= 0x10;
                    break;
                default:
                    mn.f(index);
                    return null;
            }
        }
        input.a(serialDesc);
        return new AbsPlaySessionResponse(mask, id, currentTime, duration, audioTracks, chapters);
    }

    @Override
    public final wc3[] typeParametersSerializers() {
        return yx7.X;
    }

    @Override
    public final ie6 getDescriptor() {
        return descriptor;
    }

    static {
        AbsPlaySessionResponseSerializer absPlaySessionResponseSerializer = new AbsPlaySessionResponseSerializer();
        INSTANCE = absPlaySessionResponseSerializer;
        // The 5 is the element count. The declaration order below fixes the indices used in both
        // deserialize and serialize.
        kf5 serialClassDesc = new kf5("com.tortemex.core.network.model.AbsPlaySessionResponse", absPlaySessionResponseSerializer, 5);
        serialClassDesc.k("id", true);
        serialClassDesc.k("currentTime", true);
        serialClassDesc.k("duration", true);
        serialClassDesc.k("audioTracks", true);
        serialClassDesc.k("chapters", true);
        descriptor = serialClassDesc;
    }

    @Override
    public final wc3[] childSerializers() {
        al3[] lazySerializers = AbsPlaySessionResponse.childSerializers;
        lp1 doubleSerializer = lp1.a;
        // Entries must stay in descriptor index order.
        return new wc3[]{gd0.B(eu6.a), doubleSerializer, doubleSerializer, (wc3) lazySerializers[3].getValue(), (wc3) lazySerializers[4].getValue()};
    }

    @Override
    public final void serialize(tw1 encoder, Object value) {
        AbsPlaySessionResponse response = (AbsPlaySessionResponse) value;
        List chapters = response.chapters;
        List audioTracks = response.audioTracks;
        double duration = response.duration;
        double currentTime = response.currentTime;
        String id = response.id;
        ie6 serialDesc = descriptor;
        ay0 output = encoder.c(serialDesc);
        al3[] lazySerializers = AbsPlaySessionResponse.childSerializers;
        // Default values are written only when the format asks for them.
        if (output.e(serialDesc) || id != null) {
            output.p(serialDesc, 0, eu6.a, id);
        }
        // Double.compare treats -0.0 and NaN as different from 0.0, so both are written.
        if (output.e(serialDesc) || Double.compare(currentTime, 0.0) != 0) {
            ((zt6) output).t(serialDesc, 1, currentTime);
        }
        if (output.e(serialDesc) || Double.compare(duration, 0.0) != 0) {
            ((zt6) output).t(serialDesc, 2, duration);
        }
        boolean encodeDefaults = output.e(serialDesc);
        mw1 emptyList = mw1.n;
        // A list equal to the shared empty list mw1.n is skipped unless defaults are encoded.
        if (encodeDefaults || !n43.h(audioTracks, emptyList)) {
            wc3 serializer = (wc3) lazySerializers[3].getValue();
            ((zt6) output).z(serialDesc, 3, serializer, audioTracks);
        }
        if (output.e(serialDesc) || !n43.h(chapters, emptyList)) {
            wc3 serializer = (wc3) lazySerializers[4].getValue();
            ((zt6) output).z(serialDesc, 4, serializer, chapters);
        }
        // The structure is closed only after every field has been considered.
        output.a(serialDesc);
    }
}
