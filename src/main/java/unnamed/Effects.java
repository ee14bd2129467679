package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * compose-runtime's effects under the names FlowUtils2 and ComposeHelpers call (DisposableEffect
 * with one key, SideEffect, LaunchedEffect with two keys, the scope that rememberCoroutineScope
 * keeps), and kotlin-reflect's flexibleType (a flexible type from its bounds).
 */
public final class Effects {
    private Effects() {
    }

    public static void disposableEffect(Object key, OneArgFunction effect, Composer composer) {
        // The cast fails unless the effect also implements Function1.
        EffectsKt.DisposableEffect(key, (kotlin.jvm.functions.Function1) effect, composer, 0);
    }

    public static void sideEffect(NoArgFunction effect, Composer composer) {
        // A changed mask of 0 passes no change flags, so the runtime compares keys itself. The
        // same holds for every call here.
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** LaunchedEffect with one key (ScrollDragState's frame loop). */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        // Same as e below. Both take the block first and the key last.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect with one key, under the shrunk name (ScreenLambda case 8). */
    public static void e(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** rememberCoroutineScope's scope as a TaskScope (ScreenLambda's default case). */
    public static TaskScope u(Composer composer) {
        // A new scope each call. Only its context is carried into the TaskScope.
        return new TaskScope(createScope(composer).getCoroutineContext());
    }

    /** DisposableEffect with one key, under the shrunk name. */
    public static void a(Object key, OneArgFunction effect, Composer composer) {
        disposableEffect(key, effect, composer);
    }

    /** A coroutine scope bound to the composition: cancelled when it leaves (rememberCoroutineScope). */
    public static EffectScope createScope(Composer composer) {
        // EmptyCoroutineContext adds nothing to the composition's own context.
        return new EffectScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }

    public static KotlinType flexibleType(KotlinType lower, KotlinType upper) {
        // Identical bounds give the plain type. Otherwise both bounds must be SimpleType, or the
        // cast fails.
        return lower == upper ? lower : new FlexibleType((SimpleType) lower, (SimpleType) upper, false, null);
    }
}
