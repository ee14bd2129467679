/*
 * Lets a class written with a four-argument n serve as a Kotlin Function4, since invoke forwards
 * to n unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

/** Kotlin's Function4 under the obfuscated name whose invoke the decompiled lambdas implement as {@code n}. */
public interface FourArgFunction extends Function4 {
    Object n(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return n(first, second, third, fourth);
    }
}
