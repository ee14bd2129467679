package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

/*
 * Composition locals whose defaults CompositionDefaultsFactory gives (its kinds 6, 7, 25, 26 and
 * the default kind), written from those defaults: static where the factory reads them as static.
 * No other file provides or reads them.
 */

object StyleLocals {
    /**
     * Static: a change in the provided value recomposes all content under the provider, not just
     * its readers. The factory runs only when no provider is above.
     */
    @JvmField
    val LocalStyle: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(CompositionDefaultsFactory(6) as () -> Any?)
}

object EnabledLocals {
    /**
     * Dynamic: only composables that read the value recompose when it changes. The cast is
     * unchecked, so the factory must take no arguments.
     */
    @JvmField
    val LocalEnabled: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = CompositionDefaultsFactory(7) as () -> Any?)
}

object OwnerLocals {
    @JvmField
    val LocalOwner: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = CompositionDefaultsFactory(25) as () -> Any?)
}

object ConfigLocals {
    @JvmField
    val LocalConfig: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(CompositionDefaultsFactory(26) as () -> Any?)
}

object ScopeLocals {
    @JvmField
    val LocalScope: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = CompositionDefaultsFactory(29) as () -> Any?)
}
