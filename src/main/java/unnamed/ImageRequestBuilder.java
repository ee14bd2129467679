package unnamed;

import android.content.Context;
import coil.request.ImageRequest;

/**
 * Coil's ImageRequest.Builder as the player's cover sets it up: the data (the cover URL) as a
 * field, an Authorization header, and build.
 */
public final class ImageRequestBuilder {
    private final ImageRequest.Builder builder;
    public Object data;

    public ImageRequestBuilder(Context context) {
        this.builder = new ImageRequest.Builder(context);
    }

    public ImageRequestBuilder setAuthorization(String value) {
        // addHeader appends, so a second call sends two Authorization headers.
        builder.addHeader("Authorization", value);
        return this;
    }

    public ImageRequestData build() {
        // data is read only here, so set it before build; later changes do not reach the request.
        return new ImageRequestData(builder.data(data).build());
    }
}
