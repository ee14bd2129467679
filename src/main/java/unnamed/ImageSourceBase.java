package unnamed;

import java.io.Closeable;
import java.io.IOException;
import okio.BufferedSource;

/**
 * Coil's ImageSource (sealed there, so Java cannot extend it), as ResourceHandle extends it: a
 * closable source of image bytes with its metadata.
 */
public abstract class ImageSourceBase implements Closeable {
    public abstract EmojiCallbackHolder getMetadata();

    /**
     * This is declared to throw IOException, so callers must handle a failure to open.
     */
    public abstract BufferedSource openSource() throws IOException;
}
