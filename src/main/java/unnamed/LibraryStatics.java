/*
 * Static forwarders to library calls: Hilt entry-point lookup, a lazy column, a focusable
 * modifier, the Material theme's colour scheme and typography in this code's holder types,
 * media3's file-type guess and a per-gesture loop. Each method passes its arguments through,
 * reordered where the target's order differs, and keeps no state.
 */
package unnamed;

import dagger.hilt.EntryPoints;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Library statics under the name the files give them; p is Hilt's EntryPoints.get. */
public final class LibraryStatics {
    private LibraryStatics() {}

    /**
     * Returns the component's view as entryPoint, typed by the class argument so callers need no
     * cast.
     */
    public static <T> T p(Object component, Class<T> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }

    /**
     * compose-foundation's LazyColumn(modifier, state, contentPadding, reverseLayout,
     * verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect,
     * content) in the order the files pass it, with the served $default bits.
     */
    public static void d(int changed, int defaults, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, Arrangement.Vertical verticalArrangement, OverscrollEffect overscrollEffect, Function1 content, Composer composer, LazyListState state, Modifier modifier, PaddingValues contentPadding, boolean reverseLayout) {
        // changed is dropped and 0 passed in its place; defaults goes through as given, so a null
        // argument is replaced only when its bit is set. Arguments are put back into LazyColumn's
        // order, with userScrollEnabled fixed true.
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, true, overscrollEffect, content, composer, 0, defaults);
    }

    /** compose-foundation's Modifier.focusable(enabled, interactionSource). */
    public static Modifier o(Modifier modifier, boolean enabled, MutableInteractionSource interactionSource) {
        return FocusableKt.focusable(modifier, enabled, interactionSource);
    }

    /** material3's MaterialTheme.colorScheme, as an {@link PackedSchemeColors}. */
    public static PackedSchemeColors q(Composer composer) {
        // Each call wraps the theme value current for this composer in a new PackedSchemeColors;
        // nothing is cached.
        return new PackedSchemeColors(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
    }

    /** material3's MaterialTheme.typography, as an {@link TypographyStyles}. */
    public static TypographyStyles v(Composer composer) {
        return new TypographyStyles(MaterialTheme.INSTANCE.getTypography(composer, 6));
    }

    /** media3's FileTypes.inferFileTypeFromUri: the file type that the uri's extension tells, or -1. */
    public static int fileTypeOf(android.net.Uri uri) {
        return androidx.media3.common.FileTypes.inferFileTypeFromUri(uri);
    }

    /** foundation's awaitEachGesture(block) as PointerHandler calls it with its own continuation. */
    public static Object j(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.jvm.functions.Function2 block,
            kotlin.coroutines.Continuation continuation) {
        // Passes the continuation through untouched and returns eachGesture's result as it is, so
        // the caller's coroutine continues exactly as the gesture loop decides.
        return PointerInputSteps.eachGesture(scope, block, continuation);
    }
}
