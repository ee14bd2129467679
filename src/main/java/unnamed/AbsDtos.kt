/*
 * Each DTO here is paired with a DtoSerializer subclass that gives the field names, a
 * childSerializers array, a create that builds the object from decoded values, and a values that
 * takes the fields back out, with position i meaning the same field in all four. A trailing !
 * marks the fields that the classes declared here hold as non-null and that create never defaults;
 * unmarked fields are nullable or get a fallback in create. The three results-only responses check
 * the seen bitmask themselves and take their element serializer from a lazy table built by
 * listOfLazy. Most classes expose their private serializer object through a companion
 * serializer().
 */
@file:Suppress("UNCHECKED_CAST")
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

// The Audiobookshelf responses and requests that the app's calls decode and send, whose classes
// and generated serializers are in no file, written with DtoSerializer in the generated form. The
// Java field names are the ones the calls read; the serial names are the server's.

private const val MODEL = "com.tortemex.core.network.model."

/**
 * Nullable wrappers built once and reused by the childSerializers arrays below for optional
 * strings, floats, doubles, ints and longs.
 */
private val nullableString = String.serializer().nullable
private val nullableFloat = Float.serializer().nullable
private val nullableDouble = Double.serializer().nullable
private val nullableInt = Int.serializer().nullable
private val nullableLong = Long.serializer().nullable

/**
 * Reads slot i as the caller's expected type. T is erased, so the cast checks nothing here; a
 * value of the wrong type fails only where the result meets a concrete type, such as a constructor
 * parameter.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Array<Any?>.at(i: Int): T = this[i] as T

/**
 * AbsMetadataDto's constructor takes the seen bitmask first, so create hands it seen along with
 * all ten values. Slot 5, genres, takes its serializer from AbsMetadataDto's own lazy
 * childSerializers table, so no second instance is built.
 */
object AbsMetadataDtoSerializer : DtoSerializer(MODEL + "AbsMetadataDto", "title!", "authorName", "description", "seriesName", "publishedYear", "genres", "publisher", "language", "isbn", "asin") {
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), nullableString, nullableString, nullableString, nullableString, AbsMetadataDto.childSerializers[5].value as KSerializer<*>, nullableString, nullableString, nullableString, nullableString)

    override fun create(seen: Int, values: Array<Any?>): Any = AbsMetadataDto(seen, values.at(0), values.at(1), values.at(2), values.at(3), values.at(4), values.at(5), values.at(6), values.at(7), values.at(8), values.at(9))

    /**
     * Keeps the same order as the names and childSerializers above: title first, asin last.
     */
    override fun values(value: Any?): Array<Any?> = (value as AbsMetadataDto).run { arrayOf(title, authorName, description, seriesName, publishedYear, genres, publisher, language, isbn, asin) }
}

/**
 * If slot 0 holds null, create substitutes false before building AbsLibrarySettingsDto, which also
 * receives the seen bits.
 */
object AbsLibrarySettingsDtoSerializer : DtoSerializer(MODEL + "AbsLibrarySettingsDto", "audiobooksOnly") {
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())
    override fun create(seen: Int, values: Array<Any?>): Any = AbsLibrarySettingsDto(seen, values[0] as Boolean? ?: false)
    override fun values(value: Any?): Array<Any?> = arrayOf((value as AbsLibrarySettingsDto).audiobooksOnly)
}

/** POST /login body. */
class LoginRequest(@JvmField val username: String, @JvmField val password: String) {
    /**
     * Exposes the private Serializer object, cast to KSerializer<Any> so that callers need no
     * generic type.
     */
    companion object {
        fun serializer(): KSerializer<Any> = Serializer as KSerializer<Any>
    }

    /**
     * Both fields carry the ! mark, and create passes them straight to the constructor. values
     * returns them in the same order when the request body is encoded.
     */
    private object Serializer : DtoSerializer(MODEL + "AbsLoginRequest", "username!", "password!") {
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())
        override fun create(seen: Int, values: Array<Any?>): Any = LoginRequest(values.at(0), values.at(1))
        override fun values(value: Any?): Array<Any?> = (value as LoginRequest).run { arrayOf(username, password) }
    }
}

/** POST /login answer: the signed-in user. */
class LoginResponse(@JvmField val user: AbsUserDto) {
    companion object {
        fun serializer(): KSerializer<Any> = Serializer as KSerializer<Any>
    }

    /**
     * Slot 0 delegates to AbsUserDto.serializer(), so create receives a finished AbsUserDto to
     * wrap.
     */
    private object Serializer : DtoSerializer(MODEL + "AbsLoginResponse", "user!") {
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(AbsUserDto.serializer())
        override fun create(seen: Int, values: Array<Any?>): Any = LoginResponse(values.at(0))
        override fun values(value: Any?): Array<Any?> = arrayOf((value as LoginResponse).user)
    }
}

class AbsUserDto(@JvmField val id: String, @JvmField val token: String, @JvmField val username: String) {
    companion object {
        fun serializer(): KSerializer<Any> = Serializer as KSerializer<Any>
    }

    /**
     * The serial name nests under AbsLoginResponse, where the user sits in the login answer. All
     * three strings are required.
     */
    private object Serializer : DtoSerializer(MODEL + "AbsLoginResponse.AbsUserDto", "id!", "token!", "username!") {
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer())
        override fun create(seen: Int, values: Array<Any?>): Any = AbsUserDto(values.at(0), values.at(1), values.at(2))
        override fun values(value: Any?): Array<Any?> = (value as AbsUserDto).run { arrayOf(id, token, username) }
    }
}

/** GET /api/libraries. */
class LibrariesResponse(@JvmField val libraries: List<LibraryEntry>) {
    companion object {
        fun serializer(): KSerializer<Any> = Serializer as KSerializer<Any>
    }

    /**
     * Slot 0 wraps LibraryEntry.serializer() in a ListSerializer, so each element of libraries is
     * built by LibraryEntry's create.
     */
    private object Serializer : DtoSerializer(MODEL + "AbsLibrariesResponse", "libraries!") {
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ListSerializer(LibraryEntry.serializer()))
        override fun create(seen: Int, values: Array<Any?>): Any = LibrariesResponse(values.at(0))
        override fun values(value: Any?): Array<Any?> = arrayOf((value as LibrariesResponse).libraries)
    }
}

class LibraryEntry(@JvmField val id: String, @JvmField val name: String, @JvmField val mediaType: String, @JvmField val state: AbsLibrarySettingsDto) {
    companion object {
        fun serializer(): KSerializer<Any> = Serializer as KSerializer<Any>
    }

    /**
     * The field state holds the server's settings object. If mediaType is absent it becomes the
     * string book, and an absent settings becomes AbsLibrarySettingsDto() built with no arguments.
     * For example, an entry sent with only id l1 and name Books yields mediaType book and that
     * default settings object.
     */
    private object Serializer : DtoSerializer(MODEL + "AbsLibrariesResponse.AbsLibraryDto", "id!", "name!", "mediaType", "settings") {
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer(), AbsLibrarySettingsDtoSerializer)
        override fun create(seen: Int, values: Array<Any?>): Any = LibraryEntry(values.at(0), values.at(1), values[2] as String? ?: "book", values[3] as AbsLibrarySettingsDto? ?: AbsLibrarySettingsDto())
        override fun values(value: Any?): Array<Any?> = (value as LibraryEntry).run { arrayOf(id, name, mediaType, state) }
    }
}

/** The {progress, ebookProgress} of an item, a series book or a playlist item. */
class ProgressInfo(@JvmField val progress: Float, @JvmField val overrideProgress: Float?) {
    companion object {
        fun serializer(): KSerializer<Any> = Serializer as KSerializer<Any>
    }

    /**
     * overrideProgress holds the server's ebookProgress. create turns slots [null, null] into
     * ProgressInfo(0f, null): a missing progress becomes zero, while a missing ebookProgress stays
     * null.
     */
    private object Serializer : DtoSerializer(MODEL + "AbsLibraryItemsResponse.AbsItemProgressDto", "progress", "ebookProgress") {
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Float.serializer(), nullableFloat)
        override fun create(seen: Int, values: Array<Any?>): Any = ProgressInfo(values[0] as Float? ?: 0f, values.at(1))
        override fun values(value: Any?): Array<Any?> = (value as ProgressInfo).run { arrayOf(progress, overrideProgress) }
    }
}

/** The media of a library item: metadata, ebook format and file, audio counts and duration. */
class MediaRef(
    @JvmField val metadata: AbsMetadataDto,
    @JvmField val mediaType: String?,
    @JvmField val cover: EbookFileDto?,
    @JvmField val numAudioFiles: Int?,
    @JvmField val numTracks: Int?,
    @JvmField val duration: Double?,
) {
    companion object {
        fun serializer(): KSerializer<Any> = Serializer as KSerializer<Any>
    }

    /**
     * The Kotlin fields do not echo the serial names: mediaType reads ebookFormat, and cover reads
     * ebookFile, which is decoded by EbookFileSerializer.INSTANCE made nullable. Only metadata is
     * required; the counts and duration stay null when absent.
     */
    private object Serializer : DtoSerializer(MODEL + "AbsLibraryItemsResponse.AbsMediaDto", "metadata!", "ebookFormat", "ebookFile", "numAudioFiles", "numTracks", "duration") {
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(AbsMetadataDtoSerializer, nullableString, (EbookFileSerializer.INSTANCE as KSerializer<Any>).nullable, nullableInt, nullableInt, nullableDouble)
        override fun create(seen: Int, values: Array<Any?>): Any = MediaRef(values.at(0), values.at(1), values.at(2), values.at(3), values.at(4), values.at(5))
        override fun values(value: Any?): Array<Any?> = (value as MediaRef).run { arrayOf(metadata, mediaType, cover, numAudioFiles, numTracks, duration) }
    }
}

/** A library item as the library's item list gives it. */
class LibraryItem(
    @JvmField val id: String,
    @JvmField val libraryId: String,
    @JvmField val addedAt: Long?,
    @JvmField val media: MediaRef,
    @JvmField val progress: ProgressInfo?,
) {
    companion object {
        fun serializer(): KSerializer<Any> = Serializer as KSerializer<Any>
    }

    /**
     * addedAt and progress are the optional slots. create passes every slot through unchanged, so
     * here absence means null rather than a default.
     */
    private object Serializer : DtoSerializer(MODEL + "AbsLibraryItemsResponse.AbsLibraryItemDto", "id!", "libraryId!", "addedAt", "media!", "progress") {
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), nullableLong, MediaRef.serializer(), ProgressInfo.serializer().nullable)
        override fun create(seen: Int, values: Array<Any?>): Any = LibraryItem(values.at(0), values.at(1), values.at(2), values.at(3), values.at(4))
        override fun values(value: Any?): Array<Any?> = (value as LibraryItem).run { arrayOf(id, libraryId, addedAt, media, progress) }
    }
}

/** GET /api/libraries/{id}/items. */
class LibraryItemsResponse(@JvmField val items: List<LibraryItem>) {
    companion object {
        fun serializer(): KSerializer<Any> = Serializer as KSerializer<Any>
    }

    /**
     * The server's key is results while the Kotlin field is items, so this decodes a body whose
     * list sits under results.
     */
    private object Serializer : DtoSerializer(MODEL + "AbsLibraryItemsResponse", "results!") {
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ListSerializer(LibraryItem.serializer()))
        override fun create(seen: Int, values: Array<Any?>): Any = LibraryItemsResponse(values.at(0))
        override fun values(value: Any?): Array<Any?> = arrayOf((value as LibraryItemsResponse).items)
    }
}

/** GET /api/items/{id}: the item's media with its ebook file. */
class LibraryItemResponse(@JvmField val media: AbsItemMediaDto) {
    companion object {
        fun serializer(): KSerializer<Any> = Serializer as KSerializer<Any>
    }

    /**
     * Slot 0 uses AbsItemMediaDtoSerializer.INSTANCE directly, and create wraps the decoded media
     * without looking at seen.
     */
    private object Serializer : DtoSerializer(MODEL + "AbsItemResponse", "media!") {
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(AbsItemMediaDtoSerializer.INSTANCE)
        override fun create(seen: Int, values: Array<Any?>): Any = LibraryItemResponse(values.at(0))
        override fun values(value: Any?): Array<Any?> = arrayOf((value as LibraryItemResponse).media)
    }
}

/** A collection of the library with its books. */
class AbsCollectionDto(@JvmField val id: String, @JvmField val name: String, @JvmField val books: List<LibraryItem>) {
    companion object {
        fun serializer(): KSerializer<Any> = Serializer as KSerializer<Any>
    }

    /**
     * books is optional: a null slot becomes emptyList(), so a collection sent with only id and
     * name has zero books, and callers can iterate without a null check.
     */
    private object Serializer : DtoSerializer(MODEL + "AbsCollectionsResponse.AbsCollectionDto", "id!", "name!", "books") {
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), ListSerializer(LibraryItem.serializer()))
        override fun create(seen: Int, values: Array<Any?>): Any = AbsCollectionDto(values.at(0), values.at(1), values[2] as List<LibraryItem>? ?: emptyList())
        override fun values(value: Any?): Array<Any?> = (value as AbsCollectionDto).run { arrayOf(id, name, books) }
    }
}

/** A series of the library with its books in order. */
/**
 * A series of /api/libraries/{id}/series. Its callers name the second field `name` and the third
 * `description`; they are the series' libraryId (empty when not sent: the requested library is
 * taken) and its name, as BookRepository stores them in the series row.
 */
class SeriesEntry(@JvmField val id: String, @JvmField val name: String, @JvmField val description: String?, @JvmField val books: List<SeriesBook>) {
    companion object {
        fun serializer(): KSerializer<Any> = Serializer as KSerializer<Any>
    }

    /**
     * Slot 1 (libraryId) lands in name with an empty string as its fallback, slot 2 (name) lands
     * in description, and slot 3 falls back to an empty list. For example, id s1 with only name
     * Dune gives SeriesEntry(s1, empty string, Dune, empty list).
     */
    private object Serializer : DtoSerializer(MODEL + "AbsSeriesResponse.AbsSeriesDto", "id!", "libraryId", "name", "books") {
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), nullableString, ListSerializer(SeriesBook.serializer()))
        override fun create(seen: Int, values: Array<Any?>): Any = SeriesEntry(values.at(0), values[1] as String? ?: "", values.at(2), values[3] as List<SeriesBook>? ?: emptyList())
        override fun values(value: Any?): Array<Any?> = (value as SeriesEntry).run { arrayOf(id, name, description, books) }
    }
}

/** A playlist item: the library item's id. */
class PlaylistItemRef(@JvmField val libraryItemId: String) {
    companion object {
        fun serializer(): KSerializer<Any> = Serializer as KSerializer<Any>
    }

    /**
     * Of each playlist entry only libraryItemId is kept, and it carries the ! mark.
     */
    private object Serializer : DtoSerializer(MODEL + "AbsPlaylistsResponse.AbsPlaylistItemDto", "libraryItemId!") {
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())
        override fun create(seen: Int, values: Array<Any?>): Any = PlaylistItemRef(values.at(0))
        override fun values(value: Any?): Array<Any?> = arrayOf((value as PlaylistItemRef).libraryItemId)
    }
}

/** A playlist of the library with its items. */
class PlaylistRef(@JvmField val id: String, @JvmField val name: String, @JvmField val items: List<PlaylistItemRef>) {
    companion object {
        fun serializer(): KSerializer<Any> = Serializer as KSerializer<Any>
    }

    /**
     * items falls back to an empty list as AbsCollectionDto's books does, so a playlist sent
     * without items has zero entries.
     */
    private object Serializer : DtoSerializer(MODEL + "AbsPlaylistsResponse.AbsPlaylistDto", "id!", "name!", "items") {
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), ListSerializer(PlaylistItemRef.serializer()))
        override fun create(seen: Int, values: Array<Any?>): Any = PlaylistRef(values.at(0), values.at(1), values[2] as List<PlaylistItemRef>? ?: emptyList())
        override fun values(value: Any?): Array<Any?> = (value as PlaylistRef).run { arrayOf(id, name, items) }
    }
}

/** A book of a series: its place in the series, its media and its progress. */
class SeriesBook(
    @JvmField val id: String,
    @JvmField val libraryId: String,
    @JvmField val sequence: String?,
    @JvmField val media: AbsSeriesMediaDto,
    @JvmField val progress: AbsSeriesProgressDto?,
) {
    companion object {
        fun serializer(): KSerializer<Any> = Serializer as KSerializer<Any>
    }

    /**
     * sequence is kept as a nullable string and is not parsed. progress uses
     * AbsSeriesProgressSerializer.INSTANCE made nullable, so a book with no progress decodes with
     * null.
     */
    private object Serializer : DtoSerializer(MODEL + "AbsSeriesResponse.AbsSeriesBookDto", "id!", "libraryId!", "sequence", "media!", "progress") {
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), nullableString, AbsSeriesMediaDtoSerializer, (AbsSeriesProgressSerializer.INSTANCE as KSerializer<Any>).nullable)
        override fun create(seen: Int, values: Array<Any?>): Any = SeriesBook(values.at(0), values.at(1), values.at(2), values.at(3), values.at(4))
        override fun values(value: Any?): Array<Any?> = (value as SeriesBook).run { arrayOf(id, libraryId, sequence, media, progress) }
    }
}

/**
 * A top-level object, reached both from SeriesBook's childSerializers and from
 * AbsSeriesMediaDtoCompanion. create passes seen on to AbsSeriesMediaDto together with the three
 * values.
 */
object AbsSeriesMediaDtoSerializer : DtoSerializer(MODEL + "AbsSeriesResponse.AbsSeriesMediaDto", "metadata!", "ebookFormat", "ebookFile") {
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(AbsSeriesMetadataDto.serializer(), nullableString, AbsEbookFileDto.serializer().nullable)
    override fun create(seen: Int, values: Array<Any?>): Any = AbsSeriesMediaDto(seen, values.at(0), values.at(1), values.at(2))
    override fun values(value: Any?): Array<Any?> = (value as AbsSeriesMediaDto).run { arrayOf(metadata, ebookFormat, ebookFile) }
}

/**
 * Returns the same AbsSeriesMediaDtoSerializer object on every call, cast to KSerializer<Any>.
 */
class AbsSeriesMediaDtoCompanion {
    fun serializer(): KSerializer<Any> = AbsSeriesMediaDtoSerializer as KSerializer<Any>
}

/** The ebook file of a series book. */
class AbsEbookFileDto(@JvmField val fileId: String) {
    companion object {
        fun serializer(): KSerializer<Any> = Serializer as KSerializer<Any>
    }

    /**
     * fileId is read from the server's ino key, and that key is required.
     */
    private object Serializer : DtoSerializer(MODEL + "AbsSeriesResponse.AbsEbookFileDto", "ino!") {
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())
        override fun create(seen: Int, values: Array<Any?>): Any = AbsEbookFileDto(values.at(0))
        override fun values(value: Any?): Array<Any?> = arrayOf((value as AbsEbookFileDto).fileId)
    }
}

/** The metadata of a series book. */
class AbsSeriesMetadataDto(
    @JvmField val title: String,
    @JvmField val authorName: String?,
    @JvmField val description: String?,
    @JvmField val seriesName: String?,
    @JvmField val publishedYear: String?,
    @JvmField val genres: List<String>,
    @JvmField val publisher: String?,
) {
    companion object {
        fun serializer(): KSerializer<Any> = Serializer as KSerializer<Any>
    }

    /**
     * genres falls back to an empty list, while the other optional strings stay null. title is the
     * one required field.
     */
    private object Serializer : DtoSerializer(MODEL + "AbsSeriesResponse.AbsSeriesMetadataDto", "title!", "authorName", "description", "seriesName", "publishedYear", "genres", "publisher") {
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), nullableString, nullableString, nullableString, nullableString, ListSerializer(String.serializer()), nullableString)
        override fun create(seen: Int, values: Array<Any?>): Any = AbsSeriesMetadataDto(values.at(0), values.at(1), values.at(2), values.at(3), values.at(4), values[5] as List<String>? ?: emptyList(), values.at(6))
        override fun values(value: Any?): Array<Any?> = (value as AbsSeriesMetadataDto).run { arrayOf(title, authorName, description, seriesName, publishedYear, genres, publisher) }
    }
}

/**
 * Builds the one-slot table that the response companions expose as childSerializers: slot 0 is a
 * list serializer of the element, made on first read. In PUBLICATION mode racing threads may each
 * run the initializer, but all of them then see the first value stored.
 */
private fun listOfLazy(element: () -> KSerializer<Any>): Array<Lazy<KSerializer<*>>> =
    arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(element()) })

/** GET /api/libraries/{id}/collections: its serializer is AbsCollectionsResponseSerializer. */
class AbsCollectionsResponse(results: List<AbsCollectionDto>?, seen: Int) {
    @JvmField
    val results: List<AbsCollectionDto> = results ?: emptyList()

    // Property initializers run before this block, so results is already set when seen is checked.
    // Bit 0 marks results as read: seen 1 with a null list gives an empty list, while seen 0 is
    // handed to SerializationErrors.throwMissingFields with mask 1.
    init {
        if (seen and 1 == 0) SerializationErrors.throwMissingFields(seen, 1, AbsCollectionsResponseSerializer.INSTANCE.descriptor)
    }

    // Slot 0 of childSerializers matches results, the only field and bit 0 of seen.
    companion object {
        @JvmField
        val childSerializers = listOfLazy { AbsCollectionDto.serializer() }
        fun serializer(): KSerializer<Any> = AbsCollectionsResponseSerializer.INSTANCE as KSerializer<Any>
    }
}

/** GET /api/libraries/{id}/series: its serializer is AbsSeriesResponseSerializer. */
class AbsSeriesResponse(results: List<SeriesEntry>?, seen: Int) {
    @JvmField
    val results: List<SeriesEntry> = results ?: emptyList()

    /**
     * The same check as in the collections response, naming AbsSeriesResponseSerializer's
     * descriptor in the missing-field report.
     */
    init {
        if (seen and 1 == 0) SerializationErrors.throwMissingFields(seen, 1, AbsSeriesResponseSerializer.INSTANCE.descriptor)
    }

    companion object {
        @JvmField
        val childSerializers = listOfLazy { SeriesEntry.serializer() }
        fun serializer(): KSerializer<Any> = AbsSeriesResponseSerializer.INSTANCE as KSerializer<Any>
    }
}

/** GET /api/libraries/{id}/playlists: its serializer is PlaylistsResponseSerializer. */
class AbsPlaylistsResponse(results: List<PlaylistRef>?, seen: Int) {
    @JvmField
    val results: List<PlaylistRef> = results ?: emptyList()

    /**
     * The same check again; the descriptor here comes from PlaylistsResponseSerializer, whose name
     * differs from this class's.
     */
    init {
        if (seen and 1 == 0) SerializationErrors.throwMissingFields(seen, 1, PlaylistsResponseSerializer.INSTANCE.descriptor)
    }

    companion object {
        @JvmField
        val childSerializers = listOfLazy { PlaylistRef.serializer() }
        fun serializer(): KSerializer<Any> = PlaylistsResponseSerializer.INSTANCE as KSerializer<Any>
    }
}

/** The device that opens a play session. */
class UrlSource(@JvmField val deviceId: String) {
    companion object {
        fun serializer(): KSerializer<Any> = Serializer as KSerializer<Any>
    }

    /**
     * The device block of the play request, with deviceId as its only field, which is required.
     */
    private object Serializer : DtoSerializer(MODEL + "AbsPlayRequest.AbsDeviceInfo", "deviceId!") {
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())
        override fun create(seen: Int, values: Array<Any?>): Any = UrlSource(values.at(0))
        override fun values(value: Any?): Array<Any?> = arrayOf((value as UrlSource).deviceId)
    }
}

/** POST /api/items/{id}/play body: the device and the audio types it plays. */
class PlayRequest(@JvmField val deviceInfo: UrlSource, @JvmField val supportedMimeTypes: List<String>) {
    companion object {
        fun serializer(): KSerializer<Any> = Serializer as KSerializer<Any>
    }

    /**
     * Both the device block and the MIME-type list are required. values returns them in the same
     * order for encoding.
     */
    private object Serializer : DtoSerializer(MODEL + "AbsPlayRequest", "deviceInfo!", "supportedMimeTypes!") {
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(UrlSource.serializer(), ListSerializer(String.serializer()))
        override fun create(seen: Int, values: Array<Any?>): Any = PlayRequest(values.at(0), values.at(1))
        override fun values(value: Any?): Array<Any?> = (value as PlayRequest).run { arrayOf(deviceInfo, supportedMimeTypes) }
    }
}
