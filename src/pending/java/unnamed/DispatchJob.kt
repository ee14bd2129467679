package unnamed

class DispatchJob(private val index: Int, private val owner: StateOwner) {
    suspend fun invoke() {
        when (index) {
            // Only index 6 opens the target; every other index falls through to process().
            6 -> owner.openState(DispatchState.Open, owner.openTarget)
            else -> owner.process()
        }
    }
}
