package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

/** A TLS socket kind that can set and read the ALPN protocols (as OkHttp's platform adapters do). */
public interface SocketAdapter {
    boolean isSupported();

    boolean matchesSocket(SSLSocket sslSocket);

    /**
     * The ALPN protocol list has to be set on the socket before its handshake.
     */
    void configureProtocols(SSLSocket sslSocket, String hostname, List protocols);

    String getSelectedProtocol(SSLSocket sslSocket);
}
