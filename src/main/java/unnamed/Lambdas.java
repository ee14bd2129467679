package unnamed;

import java.util.UUID;

/** Small fixed lambdas: {@code randomUuid} gives a new random UUID (a dialog's saved-state id). */
public final class Lambdas {
    private Lambdas() {
    }

    /**
     * Every call gives a new random (version 4) UUID; nothing is cached.
     */
    public static final NoArgFunction randomUuid = UUID::randomUUID;
}
