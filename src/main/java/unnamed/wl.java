/*
 * Thin Java entry points to kotlinx.coroutines and Compose calls, each handing its arguments
 * straight to the library function. Only B fills in arguments itself, taking defaults from a bit
 * mask. b filters the caller's change bits before passing them on.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * kotlinx.coroutines' builders under their renamed class: L is withContext; also b (Compose's
 * CompositionLocalProvider) and c (material3's IconButton).
 */
public final class wl {
    private wl() {}

    /**
     * Called from Java as a suspend function, so it returns either the block's result or the
     * coroutine-suspended marker for the caller's state machine.
     */
    public static Object L(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** kotlinx.coroutines' launch with its default arguments (mask bit 1 context, 2 start). */
    public static Job B(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        // A set bit replaces whatever was passed. For example, defaults 3 launches with
        // EmptyCoroutineContext and CoroutineStart.DEFAULT, while defaults 0 uses both given
        // arguments.
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** compose-runtime's CompositionLocalProvider(values, content). */
    public static void b(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        // The mask 0x70 keeps bits 4 to 6, the change state of the second parameter, content. The
        // values' bits and the force bit are dropped.
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed & 0x70);
    }

    /** material3's IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    public static void c(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        // changed and defaults pass through untouched, so callers must build them in IconButton's
        // own parameter order.
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }
}
