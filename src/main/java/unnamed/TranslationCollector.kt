/*
 * Collects one of two flows for a SettingsViewModel, chosen by mode. Mode 0 receives entry lists
 * and fills owner.pageCache with the remote state of any id not yet cached. Any other mode
 * receives update states and maps them onto owner.mutableVersionState.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import unnamed.DownloadReport as UpdateState
import unnamed.MapCopies as FontProviderLoader
import unnamed.ServerRecord as TranslationEntry
import unnamed.WhenFailures as Fail

// Collector for translations/version state
class TranslationCollector(private val owner: SettingsViewModel, private val mode: Int) :
    FlowCollector<Any> {
    suspend fun resolveMissingTranslations(list: List<TranslationEntry>) {
        list.forEach {
            if (!owner.pageCache.containsKey(it.id)) {
                // An entry whose remote state is null is skipped and stays uncached, so it is
                // fetched again on a later emission.
                val remoteState = owner.profileSource.fetchServerState(it.id) ?: return@forEach
                owner.pageCache[it.id] = remoteState
                // A fresh copy of the cache is published after each new entry, so observers see
                // additions one by one.
                owner.mutableStatus.value = FontProviderLoader.copyOf(owner.pageCache)
            }
        }
    }

    override suspend fun emit(value: Any) {
        when (mode) {
            0 -> resolveMissingTranslations(value as List<TranslationEntry>)
            else -> {
                val state = value as UpdateState
                // An UpdateFailure keeps none of its own details and always shows the same fixed
                // message.
                owner.mutableVersionState.value = when (state) {
                    is UpdateProgress -> VersionProgress(state.progress)
                    is UpdateComplete -> VersionComplete
                    is UpdateFailure -> VersionFailure("Couldn't download the update")
                    else -> Fail.noWhenBranchMatched()
                }
            }
        }
    }
}
