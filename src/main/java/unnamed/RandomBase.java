/*
 * Abstract base that subclasses complete by supplying a java.util.Random through getRandom; it
 * passes 0 to BaseRandom.
 */
package unnamed;

import java.util.Random;

public abstract class RandomBase extends BaseRandom {
    public abstract Random getRandom();

    public RandomBase() {
        super(0);
    }
}
