/*
 * Publishes the kotlin.Unit singleton as the static field a, for Java callers.
 */
package unnamed;

import kotlin.Unit;

/** kotlin.Unit under the files' name `KotlinUnit.a`. */
public final class KotlinUnit {
    private KotlinUnit() {
    }

    public static final Unit a = Unit.INSTANCE;
}
