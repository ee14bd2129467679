/*
 * Abstract base whose subclasses supply H, which maps one zi3 to another. Its static a passes its
 * arguments unchanged to BackHandler, which calls onBack on a system back press while enabled is
 * true.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** Stand-in for the type substitution base (kotlin-reflect) that eb extends: H maps a type. */
public abstract class TypeSubstitutionBase {
    public abstract zi3 H(zi3 type);

    /** activity-compose's BackHandler(enabled, onBack), under the same renamed class. */
    public static void a(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
