package unnamed;

import coil.request.ImageRequest;
import coil.target.Target;

/** A built Coil ImageRequest, with the data and target that AsyncImage's checks read as fields. */
public final class ImageRequestData {
    public final ImageRequest request;
    public final Object data;
    public final Target target;

    public ImageRequestData(ImageRequest request) {
        this.request = request;
        // Data and target are read once, so they mirror the request as built.
        this.data = request.getData();
        this.target = request.getTarget();
    }
}
