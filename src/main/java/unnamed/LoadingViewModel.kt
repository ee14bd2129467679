/*
 * Holds a PageResult in a StateFlow that starts with two empty lists. init calls load at once, and
 * each later load call launches another LoadTask in viewModelScope.
 */
package unnamed

import androidx.lifecycle.ViewModel as StateOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LoadingViewModel(
    val repository: PageSource,
    val settings: BookRepository,
) : StateOwner() {

    val _state = MutableStateFlow(PageResult(emptyList(), emptyList()))
    val state: StateFlow<PageResult> = _state

    init {
        load()
    }

    fun load() {
        viewModelScope.launch(block = LoadTask(this, null))
    }
}
