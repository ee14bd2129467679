package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;

/** Display metrics of a context. */
public final class TypeUtils {
    private TypeUtils() {}

    /** The icon of the server switcher while it is hidden: a down arrow (a tap shows it). */
    public static androidx.compose.ui.graphics.vector.ImageVector hiddenIcon() {
        return androidx.compose.material.icons.filled.KeyboardArrowDownKt.getKeyboardArrowDown(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The label of the button that dismisses a dialog (ComposeLambdaDispatcher kind 3). */
    public static final kotlin.jvm.functions.Function3 toggleContent = new ButtonLabel("Cancel");

    /** Media3's Log.w(tag, message) under its callers' name (the level is a guess: no caller shows it). */
    public static void h1(String tag, String message) {
        androidx.media3.common.util.Log.w(tag, message);
    }

    /** Compose's Canvas(image): a canvas drawing on the image's bitmap. */
    public static CanvasHandle canvasFor(BitmapImage image) {
        return new CanvasHandle(new android.graphics.Canvas(image.bitmap));
    }

    public static DisplayMetrics densityOf(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** compose-runtime's rememberComposableLambda: a tracked composable lambda remembered here. */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** kotlin-reflect's DescriptorUtils.isLocal: whether the declaration is local to a body. */
    public static boolean isHidden(DeclarationDescriptor descriptor) {
        return DescriptorUtils.isLocal(descriptor);
    }

    /** kotlin-reflect's KotlinBuiltIns.isNothing: the built-in Nothing type. */
    public static boolean isNothingType(unnamed.KotlinType type) {
        return type.equals(type.getConstructor().getBuiltIns().getNothingType());
    }

    /** kotlin-reflect's KotlinBuiltIns.isNullableAny: the built-in Any? type. */
    public static boolean isNullableAny(unnamed.KotlinType type) {
        return type.equals(type.getConstructor().getBuiltIns().getNullableAnyType());
    }

    /** kotlin-reflect's generated null check of a parameter. */
    public static void throwIllegalArgument(int index) {
        throw new IllegalArgumentException("Argument for @NotNull parameter " + index + " must not be null");
    }

    /** The delete icon of NavContentLambda's list actions (material-icons' Filled.Delete). */
    public static androidx.compose.ui.graphics.vector.ImageVector getIcon() {
        return androidx.compose.material.icons.filled.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The same remembered composable lambda as a ComposeBlock (ScreenLambda2's book cards). */
    public static ComposeBlock rememberComposable(int key, Object block, Composer composer) {
        return new ComposeBlock(composableLambda(key, block, composer));
    }

    /** rememberComposableLambda under the shrunk name the screens call (a tracked composable lambda remembered here). */
    public static ComposableLambda X0(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    /** The delete icon under the shrunk name (the storage list's remove button). */
    public static androidx.compose.ui.graphics.vector.ImageVector Z() {
        return getIcon();
    }

    /** The app's theme for the mode around the content (Light and Dark as named, System by the device's setting). */
    public static void r(ThemeMode mode, Object content, Composer composer, int changed) {
        boolean dark = mode == ThemeMode.Dark
                || mode == ThemeMode.System && androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer, 0);
        ThemeProvider.provide(dark, (kotlin.jvm.functions.Function2) content, composer, 0);
    }

    /** Whether a float is within 0.01 of zero (Compose's drag step treats such a delta as none). */
    public static boolean isNearZero(float value) {
        return Math.abs(value) < 0.01f;
    }

    /** A chip's 18dp leading check mark (ComposableLambdaSwitch kind 18): material-icons' Filled.Check. */
    public static androidx.compose.ui.graphics.vector.ImageVector icon() {
        return androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
