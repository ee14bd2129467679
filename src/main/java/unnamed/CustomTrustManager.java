package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * App class written from its callers: the trust manager of the TLS context that a request uses
 * when the user allows the server's self-signed certificate. It accepts what the system trusts, and
 * else a valid chain that ends in a self-signed certificate, each one signed by the next.
 * The callers build it with kind 1, the only kind that the files show.
 */
public final class CustomTrustManager implements X509TrustManager {
    public final int kind;

    private static X509TrustManager systemTrust;

    public CustomTrustManager(int kind) {
        this.kind = kind;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            systemTrust().checkServerTrusted(chain, authType);
        } catch (GeneralSecurityException untrusted) {
            try {
                for (int i = 0; i < chain.length; i++) {
                    X509Certificate signer = chain[Math.min(i + 1, chain.length - 1)];
                    if (!chain[i].getIssuerX500Principal().equals(signer.getSubjectX500Principal())) {
                        throw untrusted;
                    }
                    chain[i].checkValidity();
                    chain[i].verify(signer.getPublicKey());
                }
            } catch (GeneralSecurityException invalid) {
                throw new CertificateException(invalid);
            }
        }
    }

    /** The system's default trust manager, built once: its key store is read on the first check only. */
    private static synchronized X509TrustManager systemTrust() throws GeneralSecurityException {
        if (systemTrust == null) {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            systemTrust = (X509TrustManager) factory.getTrustManagers()[0];
        }
        return systemTrust;
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    /**
     * A copy of client whose TLS context trusts the server's certificate as it is (the steps the
     * bundle download takes inline); client itself is left unchanged.
     */
    public static OkHttpClient trustingCopy(OkHttpClient client) {
        CustomTrustManager manager = new CustomTrustManager(1);
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{manager}, new SecureRandom());
            return client.newBuilder().sslSocketFactory(context.getSocketFactory(), manager).build();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
