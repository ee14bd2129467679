package unnamed;

import androidx.media3.extractor.ExtractorsFactory;

/** media3's ExtractorsFactory under the name SwitchAdapter implements. */
public interface StreamExtractorFactory extends ExtractorsFactory {
}
