/*
 * Socket adapter for Bouncy Castle JSSE sockets. A class-load probe run once at class
 * initialisation decides isSupported. getSelectedProtocol reads the negotiated application
 * protocol. configureProtocols writes ALPN protocol names into the socket parameters, but only
 * when matchesSocket accepts the socket.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

import okhttp3.internal.platform.Platform;

public final class BouncyCastleSocketAdapter implements SocketAdapter {
    public static final SocketAdapterFactory helper = new SocketAdapterFactory();
    /**
     * Set once in the static block, and true only if the provider class could be found by this
     * class's loader.
     */
    public static final boolean bouncyCastlePresent;

    @Override // unnamed.SocketAdapter
    public final boolean isSupported() {
        return bouncyCastlePresent;
    }

    @Override // unnamed.SocketAdapter
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        // The cast is unconditional, so a socket that is not a BCSSLSocket throws
        // ClassCastException.
        String applicationProtocol = ((BCSSLSocket) sslSocket).getApplicationProtocol();
        // An empty string is folded into null, so callers check for only one "no protocol" value.
        if (applicationProtocol == null || applicationProtocol.equals("")) {
            return null;
        }
        return applicationProtocol;
    }

    @Override // unnamed.SocketAdapter
    public final void configureProtocols(SSLSocket sSLSocket, String str, List list) {
        // A null list throws NullPointerException here, before the socket is checked.
        list.getClass();
        if (matchesSocket(sSLSocket)) {
            BCSSLSocket bCSSLSocket = (BCSSLSocket) sSLSocket;
            // The application protocols are replaced by the names from alpnProtocolNames, and then
            // the edited parameters object is written back to the socket.
            BCSSLParameters parameters = bCSSLSocket.getParameters();
            Platform.Companion protocolNegotiation = Platform.Companion;
            parameters.setApplicationProtocols((String[]) Platform.Companion.alpnProtocolNames(list).toArray(new String[0]));
            bCSSLSocket.setParameters(parameters);
        }
    }

    static {
        boolean z10 = false;
        try {
            // Passing false for initialize checks that the class exists without running its static
            // initializer.
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, BouncyCastleSocketAdapter.class.getClassLoader());
            z10 = true;
        } catch (ClassNotFoundException unused) {
        }
        bouncyCastlePresent = z10;
    }

    @Override // unnamed.SocketAdapter
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        return false;
    }
}
