package unnamed;

import kotlin.random.Random;

/**
 * Renamed base of kotlin.random's platform random (RandomBase): a kotlin.random.Random whose
 * constructor takes an int that it does not use.
 */
public abstract class BaseRandom extends Random {
    /**
     * The int is dropped, and all random values come from the subclass.
     */
    public BaseRandom(int unused) {
    }
}
