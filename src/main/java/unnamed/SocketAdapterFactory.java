package unnamed;

/** The shared factory that BouncyCastleSocketAdapter keeps for making its adapters. */
public final class SocketAdapterFactory {
}
