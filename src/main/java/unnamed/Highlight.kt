package unnamed

/**
 * A highlight annotation as HighlightCreator returns it: the first eleven columns of its
 * AnnotationEntity row, in the entity's order.
 */
data class Highlight(
    val id: String,
    val serverId: String,
    val itemId: String,
    val type: String,
    val cfi: String,
    val color: String,
    val note: String?,
    val textSnippet: String,
    val chapterHref: String,
    val createdAt: Long,
    val updatedAt: Long,
)
