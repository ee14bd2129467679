package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the page state that AnnotationLoader combines into the reader's view model (kind 3, the
 * only kind that a file names): the book's highlights become the renders that the navigator
 * draws (ApplyDecorationsSuspend).
 */
class ReaderStateCollector(private val viewModel: ReaderViewModel, private val kind: Int) : FlowCollector<PageState> {

    override suspend fun emit(value: PageState) {
        // Only HIGHLIGHT rows are drawn, and rows whose place cannot be found are dropped. Each
        // emit replaces the whole list.
        viewModel.highlights.value = value.annotations.filter { it.type == "HIGHLIGHT" }.mapNotNull { row ->
            viewModel.highlightLocator(row)?.let { HighlightRender(row.id, it, row.color) }
        }
    }
}
