package unnamed

import androidx.compose.runtime.saveable.SaveableStateHolder

/**
 * Compose's SaveableStateHolder rebuilt from its saved states (its saver's restore, LambdaDispatcher
 * case 15). The implementation class is private to Compose, so its constructor is reached by
 * reflection.
 */
fun MapHolder(savedStates: Map<*, *>): SaveableStateHolder {
    // Looked up by name on each call, so a renamed class or changed constructor fails at restore
    // time rather than at build time.
    val constructor = Class.forName("androidx.compose.runtime.saveable.SaveableStateHolderImpl")
        .getDeclaredConstructor(Map::class.java)
    // Needed because the constructor is not public.
    constructor.isAccessible = true
    return constructor.newInstance(savedStates) as SaveableStateHolder
}
