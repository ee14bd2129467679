package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * compose-runtime's Updater under the files' name: `u` is Updater.set (the value is applied to
 * the node when inserting or when it differs from the remembered one), `t` Updater.reconcile (the
 * step is applied on every pass).
 */
public final class cy4 {
    private cy4() {
    }

    public static void u(Function2 setter, Composer composer, Object value) {
        // While inserting there is no remembered value, so the setter always runs; after that, it
        // runs only when the value differs by equals.
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void t(Composer composer, Function1 step) {
        Function2<Object, Unit, Unit> block = (node, unit) -> {
            step.invoke(node);
            return Unit.INSTANCE;
        };
        // Unit is passed as the value, so the block runs on every call, with the composer's
        // current node.
        composer.apply(Unit.INSTANCE, block);
    }
}
