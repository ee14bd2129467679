/*
 * Stateless login result: all instances are equal, the hash is a fixed constant, and the text
 * carries a fixed invalid-credentials message.
 */
package unnamed;

public final class WrongCredentials extends LoginResult {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof WrongCredentials);
    }

    @Override
    public final int hashCode() {
        return 840213143;
    }

    @Override
    public final String toString() {
        return "WrongCredentials(message=Invalid username or password)";
    }
}
