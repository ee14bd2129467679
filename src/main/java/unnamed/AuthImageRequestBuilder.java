/*
 * Collects the image data, an optional Authorization value and a crossfade flag, then applies them
 * all to one Coil builder when b is called.
 */
package unnamed;

import android.content.Context;
import coil.request.ImageRequest;

/**
 * Coil's ImageRequest.Builder as the files fill it: `c` the data (the image URL), `a` the value
 * of the Authorization header, `c()` a crossfade, `b()` builds the request.
 */
public final class AuthImageRequestBuilder {
    private final ImageRequest.Builder builder;
    public Object c;
    private String authorization;
    private boolean crossfade;

    public AuthImageRequestBuilder(Context context) {
        this.builder = new ImageRequest.Builder(context);
    }

    public void a(String authorization) {
        this.authorization = authorization;
    }

    public void c() {
        this.crossfade = true;
    }

    public ImageRequest b() {
        builder.data(c);
        // Without a call to a, no Authorization header is added; crossfade stays false unless c
        // was called.
        if (authorization != null) {
            builder.addHeader("Authorization", authorization);
        }
        builder.crossfade(crossfade);
        return builder.build();
    }
}
