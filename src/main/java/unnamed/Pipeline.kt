package unnamed

/**
 * The steps that PipelineDispatcher's runStep runs (its Pipeline), in no file: written from runStep, its one
 * caller. Each is one suspending step of whatever the pipeline holds.
 */
interface StepPipeline {
    /**
     * Every step suspends, so runStep can only call them from a coroutine.
     */
    suspend fun load()

    suspend fun refresh()

    suspend fun sync()

    suspend fun update()
}
