/*
 * Maps a step number to a pipeline operation; several numbers share an operation, and any unlisted
 * number loads.
 */
package unnamed

import unnamed.StepPipeline as Pipeline

internal suspend fun Pipeline.runStep(step: Int) {
    when (step) {
        0 -> load()
        1 -> refresh()
        2 -> sync()
        3 -> refresh()
        4 -> update()
        5 -> sync()
        6 -> update()
        else -> load()
    }
}
