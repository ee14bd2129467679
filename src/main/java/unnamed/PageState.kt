package unnamed

/** What the reader's pages draw over the text: the book's annotations and the highlight colour. */
data class PageState(val annotations: List<AnnotationEntity>, val colors: HighlightColor)
