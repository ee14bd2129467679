package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.mapNotNull

/**
 * The shrunk merged flow that DrawableTarget reads the draw size through; kind 1 (the only one
 * called) is coil-compose's drawSize.mapNotNull { it.toSizeOrNull() }: an unspecified size is
 * Coil's ORIGINAL, a size of at least half a pixel each way its rounded pixels, anything else
 * waits for the next size.
 */
class uv(private val flow: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.mapNotNull { value ->
            val size = value as Size
            // A size below half a pixel on either side gives null and is dropped, so the collector
            // waits for a larger size.
            when {
                size.isUnspecified -> coil.size.Size.ORIGINAL
                // Half a pixel is the least that rounds to one, so neither side becomes zero; e.g.
                // 0.5 x 10.4 gives 1 x 10.
                size.width >= 0.5f && size.height >= 0.5f ->
                    coil.size.Size(size.width.roundToInt(), size.height.roundToInt())
                else -> null
            }
        }.collect(collector)
    }
}
