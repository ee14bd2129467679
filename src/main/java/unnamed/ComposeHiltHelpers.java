/*
 * Static helpers for composable code: remembering a composable lambda, the down-arrow icon, a Hilt
 * view-model factory, and a reading settings dialog. The factory helper walks from the
 * composition's context to its Activity, then builds Hilt's factory over the owner's default
 * factory. k passes its values and the composer to SettingsDialogs.readingDialog.
 */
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
 * material-icons' Icons.Filled.KeyboardArrowDown, `k` the settings' reading dialog.
 */
public final class ComposeHiltHelpers {
    private ComposeHiltHelpers() {
    }

    public static ComposableLambda X0(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberComposableLambda(key, block, composer);
    }

    public static ImageVector d0() {
        return KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE);
    }

    public static ViewModelProvider.Factory J(ViewModelStoreOwner owner, Composer composer) {
        // An owner without a default factory gets null, so the caller has to fall back on another
        // factory.
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
            return null;
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Strips wrapper contexts until it reaches an Activity; for example, a theme wrapper
        // around the Activity is removed in one step.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // If the walk ends at a context that is neither a ContextWrapper nor an Activity, the cast
        // throws ClassCastException.
        return HiltViewModelFactory.createInternal((Activity) context, ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory());
    }

    /** The settings' reading dialog (SettingsDialogs.readingDialog). */
    public static void k(org.readium.r2.navigator.epub.EpubPreferences preferences, boolean showFont, kotlin.jvm.functions.Function1 onThemeSelect,
            kotlin.jvm.functions.Function0 onFontSelect, kotlin.jvm.functions.Function0 onDismiss, boolean signedIn, kotlin.jvm.functions.Function1 onSignedIn,
            boolean dynamicColor, kotlin.jvm.functions.Function1 onDynamicColor, boolean reducedMotion, kotlin.jvm.functions.Function1 onReducedMotion,
            boolean showSwitches, Composer composer, int changed, int changed1, int defaults) {
        // The changed and defaults flags are not passed on; readingDialog gets only the values and
        // the composer.
        SettingsDialogs.readingDialog(preferences, showFont, onThemeSelect, onFontSelect, onDismiss, signedIn, onSignedIn, dynamicColor, onDynamicColor,
                reducedMotion, onReducedMotion, showSwitches, composer);
    }
}
