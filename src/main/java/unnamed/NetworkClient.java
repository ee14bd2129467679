package unnamed;

import okhttp3.OkHttpClient;

/** OkHttp's client under the name that ProviderFactory (index 6) gives it: the app's one shared client. */
public final class NetworkClient extends OkHttpClient {
    /**
     * Settings have to be made on config.builder before this constructor runs.
     */
    public NetworkClient(NetworkClientConfig config) {
        super(config.builder);
    }
}
