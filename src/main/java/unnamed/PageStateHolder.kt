package unnamed

import androidx.lifecycle.ViewModel as StateOwner
import kotlinx.coroutines.channels.Channel as FlowSource
import kotlinx.coroutines.flow.Flow as ReceiveFlow
import kotlinx.coroutines.flow.MutableStateFlow as MutableValue
import unnamed.ItemsApi as LibraryRepository

class PageStateHolder(
    val repository: LibraryRepository
) : StateOwner() {
    var pageScope: PageScope? = null

    /**
     * Both start empty; getPageSet reads only the current snapshot of pageSet, so callers never
     * see later updates through it.
     */
    val pages: MutableValue<List<Int>> = StateFlows.mutableStateFlow(EmptyLists.INSTANCE)
    @JvmField val pageSet: MutableValue<Set<Int>> = StateFlows.mutableStateFlow(EmptySets.INSTANCE)

    val loading: MutableValue<Boolean> = StateFlows.mutableStateFlow(false)
    val error: MutableValue<String?> = StateFlows.mutableStateFlow(null)

    /**
     * Pages are pushed through this channel and exposed as a flow for consumers.
     */
    val channel: FlowSource<Int> = Channels.create(-1, 6, null)
    val flow: ReceiveFlow<Int> = CoroutineUtils.asFlow(channel)

    fun getPageSet(): Set<Int> {
        return pageSet.value
    }
}
