/*
 * Each instance makes one kind of store call, chosen by index. Index 0 runs attempt and pairs its
 * result, or a caught failure, with the flag. Any other index loads a value and keys it by its
 * hash.
 */
package unnamed

import kotlin.Pair as Pair2

class ResultWithRetry(
    private val store: GaStore,
    private val mode: Int,
    private val index: Int,
) {
    suspend fun invoke(flag: Boolean): Any {
        when (index) {
            0 -> {
                val result = try {
                    this.store.attempt(flag)
                } catch (e: Throwable) {
                    // With the flag set, the store's counter replaces the default mode
                    var errorMode = this.mode
                    if (flag) {
                        errorMode = this.store.retryCounter().current()
                    }
                    ErrorResult(e, errorMode)
                }
                return Pair2(result, flag)
            }
            else -> {
                val value = this.store.load()
                var currentMode = this.mode
                if (flag) {
                    currentMode = this.store.retryCounter().current()
                }
                // A null value gets key 0, and so does any value whose hash is 0.
                return KeyedValue(value?.hashCode() ?: 0, currentMode, value)
            }
        }
    }
}
