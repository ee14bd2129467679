/*
 * Stateless result: every instance equals every other, hashCode returns one fixed constant to
 * match, and toString gives fixed text.
 */
package unnamed;

/** Wrong credentials. */
public final class InvalidCredentials extends LoginResult implements ConnectResult {
  @Override public final boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof InvalidCredentials)) {
        return false;
      }
    }
    return true;
  }

  @Override public final int hashCode() {
    return 840213143;
  }

  @Override public final String toString() {
    return "WrongCredentials(message=Invalid username or password)";
  }
}
