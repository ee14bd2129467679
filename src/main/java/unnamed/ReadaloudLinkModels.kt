package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/*
 * The readaloud link screen's model (ReadaloudUtils.ReadaloudLinkScreen and its cards), in no
 * file: written from the screen's reads. A readaloud is a Storyteller book; its links are the
 * Audiobookshelf items it is linked to, each an ebook, an audiobook or both. The picker searches
 * the Audiobookshelf items (BookSyncRepository.searchBooks) and links the chosen one.
 */

/** Which items the picker offers, by ordinal: a manual match (every item), ebooks, audiobooks. */
enum class PickerMode { MATCH, EBOOK, AUDIOBOOK }

/** One Audiobookshelf item that a readaloud is linked to. */
class ReadaloudLink(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val author: String,
    @JvmField val isEbook: Boolean,
    @JvmField val isAudiobook: Boolean,
)

/** A Storyteller readaloud with the items it is linked to. */
class Readaloud(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val links: List<ReadaloudLink>,
)

/** The screen's state: every readaloud of the server. */
class LinkUiState(@JvmField val readalouds: List<Readaloud>)

/** An Audiobookshelf item offered in the picker: its texts, its progress (0 to 1) and cover. */
class AbsItem(
    @JvmField val serverId: String,
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val detail: String,
    @JvmField val progress: Double,
    @JvmField val coverUrl: String?,
)

/** One search result of the picker: a book and its items. */
class AbsSearchResult(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val coverUrl: String?,
    @JvmField val items: List<AbsItem>,
)

/** A readaloud with no link, as a row offering to match it. */
class UnmatchedItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val coverUrl: String?,
)

/** The readaloud link screen's view model (ReadaloudUtils.ReadaloudLinkScreen's). */
class LinkViewModel(private val repository: BookSyncRepository, private val serverId: String) : ViewModelBase() {
    /**
     * Eagerly starts collecting when the view model is created and goes on until viewModelScope is
     * cancelled. Until the first emission the screen sees an empty list.
     */
    @JvmField
    val state: StateFlow<LinkUiState> = repository.observeLinks(serverId).map { links ->
        val linked = links.linked.map { book ->
            Readaloud(book.libraryItemId, book.title, book.targets.map { ReadaloudLink(it.itemId, it.title, it.libraryName, it.isEbook, it.isAudiobook) })
        }
        // Matches and unmatched books both become readalouds with no links. The list holds linked
        // ones first, then matches, then unmatched, each in the order observeLinks gives.
        val unlinked = links.matches.map { Readaloud(it.libraryItemId, it.title, emptyList()) } +
            links.unmatched.map { Readaloud(it.libraryItemId, it.title, emptyList()) }
        LinkUiState(linked + unlinked)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, LinkUiState(emptyList()))

    /** The bearer token of each item's server, for the covers (none known here: covers load without one). */
    @JvmField
    val authTokens: StateFlow<Map<String, String>> = MutableStateFlow(emptyMap())

    /** The readaloud that the picker links to. */
    @JvmField
    var selectedId: String? = null

    private val query = MutableStateFlow("")
    private val results = MutableStateFlow<List<AbsSearchResult>>(emptyList())
    private val mode = MutableStateFlow(PickerMode.MATCH)

    @JvmField
    val pickerQuery: StateFlow<String> = query.asStateFlow()

    @JvmField
    val pickerResults: StateFlow<List<AbsSearchResult>> = results.asStateFlow()

    @JvmField
    val pickerMode: StateFlow<PickerMode> = mode.asStateFlow()

    /** Opens the picker for [readaloudId] in [pickerMode] and searches with the current query. */
    fun openPicker(readaloudId: String, pickerMode: PickerMode) {
        selectedId = readaloudId
        mode.value = pickerMode
        // The query is kept, so reopening after closePicker searches with "", and otherwise with
        // the last text typed.
        search()
    }

    fun onPickerQueryChange(value: String) {
        query.value = value
        search()
    }

    /** The picker's mode changed. */
    fun onPickerModeChange(value: PickerMode) {
        mode.value = value
        search()
    }

    /** Links [item] to the readaloud [readaloudId]. */
    fun link(readaloudId: String, item: AbsItem) {
        // Runs in viewModelScope, so clearing the view model cancels an unfinished link. The
        // picker stays open and selectedId is unchanged.
        viewModelScope.launch {
            BookSyncRepository.confirmLink(repository, serverId, readaloudId, item.serverId, item.id)
        }
    }

    fun closePicker() {
        // The mode is left as it is; openPicker sets it again.
        selectedId = null
        query.value = ""
        results.value = emptyList()
    }

    private fun search() {
        val type = when (mode.value) {
            PickerMode.MATCH -> SearchType.ALL
            PickerMode.EBOOK -> SearchType.EBOOK
            PickerMode.AUDIOBOOK -> SearchType.AUDIOBOOK
        }
        // The query is read before launching, so the search uses this call's text even if the
        // query changes meanwhile.
        val text = query.value
        viewModelScope.launch {
            results.value = repository.searchBooks(text, type).map {
                // For example, an ebook with audio gives "Ebook + Audiobook", audio alone gives
                // "Audiobook", and neither gives "".
                val kind = listOfNotNull("Ebook".takeIf { _ -> it.isEbook }, "Audiobook".takeIf { _ -> it.hasAudio }).joinToString(" + ")
                // Each result holds exactly one item, with progress 0.0 and the same cover as the
                // result.
                AbsSearchResult(it.title, it.author, it.coverPath, listOf(AbsItem(it.serverId, it.itemId, it.title, it.libraryName, kind, 0.0, it.coverPath)))
            }
        }
    }
}

/** One entry of a reorderable list (EntryList): the library it stands for. */
class OrderedEntry(@JvmField val item: LibraryEntity)
