package unnamed;

import android.content.Context;
import coil.request.ImageRequest;

/**
 * Coil's ImageRequest.Builder as the readaloud link screen's covers set it up: the data (the cover
 * URL) as a field, an Authorization header, a crossfade, and build.
 */
public final class CoverRequestBuilder {
    private final ImageRequest.Builder builder;
    /**
     * Read only in build, so it may be set at any point before.
     */
    public Object data;

    public CoverRequestBuilder(Context context) {
        this.builder = new ImageRequest.Builder(context);
    }

    public CoverRequestBuilder authorization(String value) {
        // The value is sent exactly as given.
        builder.addHeader("Authorization", value);
        return this;
    }

    public CoverRequestBuilder enableCrossfade() {
        builder.crossfade(true);
        return this;
    }

    public ImageRequest build() {
        // data is applied last, so it wins over any data set on builder earlier.
        return builder.data(data).build();
    }
}
