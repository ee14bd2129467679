package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Renamed library helpers: `X0` is compose-runtime's rememberComposableLambda (see
 * ComposableLambdas), `J` hilt-navigation-compose's createHiltViewModelFactory (Hilt's view-model
 * factory over the owner's default factory, for the activity of the current context), `d0`
 * material-icons' Icons.Filled.KeyboardArrowDown.
 */
public final class nz5 {
    private nz5() {
    }

    public static ComposableLambda X0(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberComposableLambda(key, block, composer);
    }

    public static ImageVector d0() {
        return KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE);
    }

    public static ViewModelProvider.Factory J(ViewModelStoreOwner owner, Composer composer) {
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
            return null;
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return HiltViewModelFactory.createInternal((Activity) context, ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory());
    }
}
