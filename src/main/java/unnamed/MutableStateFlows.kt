/*
 * Static factory: a returns a new MutableStateFlow whose initial value is value.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx's MutableStateFlow(value) under its renamed class. */
object MutableStateFlows {
    @JvmStatic
    fun <T> a(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
