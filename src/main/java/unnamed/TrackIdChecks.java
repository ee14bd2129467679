package unnamed;

import androidx.media3.extractor.ts.TsPayloadReader;

/**
 * Checks on a track id generator before its ids are read.
 */
public final class TrackIdChecks {
    private TrackIdChecks() {
    }

    /**
     * Throws IllegalStateException when generateNewId has not run yet; the generator's own
     * getters make that check.
     */
    public static void maybeThrowUninitializedError(TsPayloadReader.TrackIdGenerator generator) {
        // The result is discarded. The call is made only for the check the getter performs.
        generator.getTrackId();
    }
}
