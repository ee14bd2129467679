/*
 * With mode 0, loads a stored Long into storedValueState, or 0 if it is absent. With any other
 * mode, loads content, resets the load status, emits content from the flow, then clears loading.
 */
package unnamed

internal suspend fun syncPlaybackState(model: ReaderViewModel, mode: Int) {
    if (mode == 0) {
        model.storedValueState.updateState(null, (model.progressStore.readValue(model.primaryKey, model.secondaryKey) as Long?) ?: 0L)
    } else {
        model.contentLoader.load(model.contentId)
        model.loadStatusState.updateState(null, EmptyValue())
        model.contentState.emitValue(CoroutineUtils.awaitValue(model.contentSource.contentFlow))
        model.loadingState.updateState(null, false)
    }
}
