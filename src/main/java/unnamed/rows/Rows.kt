package unnamed.rows

import unnamed.CollectionEntity
import unnamed.EbookFormat
import unnamed.ValueHolder

// The rows as BookRepository builds them with named arguments, which Java constructors do not
// take: each hands its arguments on to the row's constructor in its order.

fun LibraryItemEntity(
    serverId: String, itemId: String, libraryId: String, title: String, author: String?, coverUrl: String?,
    readingProgress: Float, ebookFileIno: String?, ebookFormat: String?, hasAudio: Boolean, audioDurationSec: Double,
    description: String?, seriesName: String?, publishedYear: String?, genres: String, publisher: String?,
    language: String?, lastOpenedAt: Long?, addedAt: Long?, isbn: String?, asin: String?,
) = unnamed.LibraryItemEntity(
    serverId, itemId, libraryId, title, author, coverUrl, readingProgress, ebookFileIno, ebookFormat, hasAudio,
    audioDurationSec, description, seriesName, publishedYear, genres, publisher, language, lastOpenedAt, addedAt, isbn, asin,
)

/** A collections row; its library is given by CollectionDao.replaceCollections. */
@Suppress("UNUSED_PARAMETER")
fun SeriesRow(id: String, name: String, coverUrl: String?, bookCount: Int) = CollectionEntity(bookCount, id, "", name)

/** A collection_items row: the collection, the server, the item. */
fun BookMetaRow(bookId: String, libraryId: String, seriesId: String) = unnamed.BookMetaRow(bookId, libraryId, seriesId)

/** A library item for the screens (BookRepository's BookItem is ValueHolder). */
fun BookItem(
    id: String, libraryId: String, title: String, subtitle: String, coverUrl: String?, progress: Float,
    format: EbookFormat, ebookIno: String?, hasAudio: Boolean, audioDurationSec: Double, description: String?,
    seriesName: String?, publishedYear: String?, genres: List<String>, publisher: String?, language: String?,
    lastOpenedAt: Long?, addedAt: Long?, isbn: String?, asin: String?, serverId: String,
) = ValueHolder(
    id, libraryId, title, subtitle, coverUrl, progress, format, ebookIno, hasAudio, audioDurationSec, description,
    seriesName, publishedYear, genres, publisher, language, lastOpenedAt, addedAt, isbn, asin, serverId,
)
