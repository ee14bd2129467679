package unnamed;

/**
 * Why a server's TLS certificate was not trusted, as a sign-in result (InsecureConnection)
 * reports it.
 */
public enum CertificateType {
    /**
     * The only reason reported; adding another means every switch on this enum has to handle it.
     */
    SELF_SIGNED
}
