package unnamed;

/**
 * The outcome of a sign-in request: a success or one of the failures (InvalidCredentials, ...).
 */
public abstract class LoginResult {
}
