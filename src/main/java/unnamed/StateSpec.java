package unnamed;

import okhttp3.OkHttpClient;

/** OkHttp's client builder with its defaults, under the name CompositionDefaultsFactory kind 1 gives it. */
public final class StateSpec {
    /**
     * Each StateSpec gets its own new builder with OkHttp's defaults.
     */
    public final OkHttpClient.Builder builder = new OkHttpClient.Builder();
}
