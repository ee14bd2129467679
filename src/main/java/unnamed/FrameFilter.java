package unnamed;

import androidx.media3.extractor.metadata.id3.Id3Decoder;

/** media3's ID3 frame predicate under the name SwitchAdapter implements it by: which frames (by version and four id codes) to decode. */
public interface FrameFilter extends Id3Decoder.FramePredicate {
    boolean shouldDecode(int majorVersion, int id0, int id1, int id2, int id3);

    @Override
    default boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Media3 calls evaluate; implementers supply only shouldDecode, which gets the same five
        // values unchanged.
        return shouldDecode(majorVersion, id0, id1, id2, id3);
    }
}
