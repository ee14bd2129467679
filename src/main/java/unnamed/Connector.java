/*
 * Turns an ExtractorInput and a long into a timestamp search result; release is optional.
 */
package unnamed;

import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.ExtractorInput;

public interface Connector {
    BinarySearchSeeker.TimestampSearchResult connect(ExtractorInput target, long value);

    default void release() {
    }
}
