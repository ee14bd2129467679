package unnamed;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * App class written from its callers: the trust manager of the TLS context that a request uses
 * when the user allows the server's self-signed certificate. It accepts every certificate chain.
 * The callers build it with kind 1, the only kind that the files show.
 */
public final class CustomTrustManager implements X509TrustManager {
    public final int kind;

    public CustomTrustManager(int kind) {
        this.kind = kind;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
