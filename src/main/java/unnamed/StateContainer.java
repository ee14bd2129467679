package unnamed;

import okhttp3.OkHttpClient;

/** OkHttp's client under the name CompositionDefaultsFactory kind 1 gives it: Coil's default call factory, OkHttpClient(). */
public final class StateContainer extends OkHttpClient {
    public StateContainer(StateSpec spec) {
        // The client takes its settings from spec's builder when it is constructed.
        super(spec.builder);
    }
}
