package unnamed;

import okhttp3.OkHttpClient;

/**
 * OkHttp's client builder under the name that ProviderFactory (index 6) gives it. OkHttp's builder
 * is final, so this one holds it.
 */
public final class NetworkClientConfig {
    /**
     * Each config starts with a fresh builder of its own.
     */
    public final OkHttpClient.Builder builder = new OkHttpClient.Builder();
}
