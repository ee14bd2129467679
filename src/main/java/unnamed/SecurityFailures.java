package unnamed;

import java.security.GeneralSecurityException;

/** Tink's registry refusals: a GeneralSecurityException naming the class. */
public final class SecurityFailures {
    private SecurityFailures() {}

    public static void reject(String message, Class<?> type) throws GeneralSecurityException {
        // Class.toString adds its kind: message "no manager for" and class X give "no manager for
        // class X".
        throw new GeneralSecurityException(message + " " + type);
    }
}
