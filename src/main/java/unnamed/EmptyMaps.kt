/*
 * Holds one shared read-only empty map, n, typed to accept any keys and values.
 */
package unnamed

/** Kotlin's empty map (kotlin.collections.EmptyMap) under its renamed class; n is the instance. */
object EmptyMaps {
    @JvmField
    val n: Map<Any?, Any?> = emptyMap()
}
