/*
 * Composable helpers for loading a painter, keeping state across recreation and looking up a view
 * model, each filling fixed library arguments. l and m differ only in the saver: l uses
 * AUTO_SAVER, while m takes the caller's own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.functions.Function0;

/**
 * Renamed library helpers: `i` is compose-ui's painterResource, `l` compose-runtime-saveable's
 * rememberSaveable for a {@link SaveableIntState} (saved as its int), `m` rememberSaveable with a saver, `y` lifecycle-viewmodel-compose's
 * viewModel(class, owner, factory, extras).
 */
public final class CompositionHelpers {
    private CompositionHelpers() {
    }

    public static Painter i(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /**
     * rememberSaveable(inputs, init) with its automatic saver: a value a Bundle keeps is saved as
     * itself, the saveable int state (SaveableIntState) as a one-int array.
     */
    public static Object l(Object[] inputs, Function0 init, Composer composer, int changed) {
        // The key is null, so the saved value is tied to its place in composition, and a change in
        // inputs discards it and runs init again.
        return RememberSaveableKt.rememberSaveable(inputs, AUTO_SAVER, null, (Function0<Object>) init, composer, 0, 4);
    }

    /**
     * Saving a state holding 7 stores new int[] {7}, and restoring any int[] builds a new
     * SaveableIntState from element 0, so the restored object holds the same int but is not the
     * same instance. Other values are stored as they are, so they must be ones the saveable
     * registry can hold.
     */
    private static final androidx.compose.runtime.saveable.Saver<Object, Object> AUTO_SAVER = androidx.compose.runtime.saveable.SaverKt.Saver(
            (scope, value) -> value instanceof SaveableIntState ? new int[] {((SaveableIntState) value).getIntValue()} : value,
            saved -> saved instanceof int[] ? new SaveableIntState(((int[]) saved)[0]) : saved);

    public static ViewModel y(Class modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        // With a null key, one model per class and owner is returned on every recomposition.
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    /** rememberSaveable(inputs, saver, init) for a value that the saver saves. */
    public static Object m(Object[] inputs, androidx.compose.runtime.saveable.Saver saver, Function0 init, Composer composer, int changed) {
        // Unlike l, this passes the caller's changed bits through.
        return RememberSaveableKt.rememberSaveable(inputs, (androidx.compose.runtime.saveable.Saver<Object, ?>) saver, null, (Function0<Object>) init, composer, changed, 4);
    }
}
