package unnamed;

import androidx.media3.extractor.text.CueEncoder;
import java.util.List;

/** media3's CueEncoder: cues and their duration as the bytes of one sample. */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static byte[] encode(List cues, long durationUs) {
        // A fresh encoder is made on each call, so calls share no encoder state.
        return new CueEncoder().encode(cues, durationUs);
    }
}
