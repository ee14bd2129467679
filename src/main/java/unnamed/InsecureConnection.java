/*
 * Stateless result for a connection using a self-signed certificate: any two instances are equal,
 * and both the hash and the text come from CertificateType.SELF_SIGNED.
 */
package unnamed;

public final class InsecureConnection extends LoginResult implements ConnectResult {

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof InsecureConnection)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return CertificateType.SELF_SIGNED.hashCode();
  }

  @Override
  public final String toString() {
    return "InsecureConnection(type=" + CertificateType.SELF_SIGNED + ")";
  }
}
