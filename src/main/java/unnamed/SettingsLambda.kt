/*
 * Runs one of two view-model actions chosen by kind. 0 refreshes the detail state and then zeroes
 * the progress fraction, and any other value asks the repository to refresh the current item.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.BookDetailUiState.Success as ReaderState

internal class SettingsLambda(
    private val viewModel: BookDetailViewModel,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val uiState = viewModel.uiState
                viewModel.refreshState(false)

                // Resets the reading progress once the state has been refreshed
                val current = uiState.value
                // Only a Success state carries progress, so other states are left as they are.
                if (current is ReaderState) {
                    uiState.value = current.copy(progress = current.progress.withFraction(0.0f))
                }
            }

            else -> viewModel.repository.refreshItem(viewModel.itemId)
        }
    }
}
