package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

/** compose-runtime's DisposableEffect and SideEffect under the names FlowUtils2 calls. */
public final class Effects {
    private Effects() {
    }

    public static void disposableEffect(Object key, OneArgFunction effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (kotlin.jvm.functions.Function1) effect, composer, 0);
    }

    public static void sideEffect(NoArgFunction effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }
}
