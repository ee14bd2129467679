package unnamed

import kotlinx.serialization.json.Json

/*
 * ServiceHolder's parts that no file holds, written from it: the network client that it builds
 * lazily and its JSON converter (kotlinx-serialization's Json, as the network layer's DTOs use
 * it) of a writing and a reading part.
 */

/**
 * The app's merged lazy initializers (kotlin.lazy's Function0). Kind 22 builds ServiceHolder's
 * network client as ProviderFactory's index 6 builds it; the other kinds' bodies (17:
 * AndroidTextInputService's input connection, written here as compose-ui builds it) are in no file.
 */
class InitializerLambda(private val kind: Int, private val owner: Any? = null) : () -> Any? {
    /**
     * With owner left null, kind 17's cast throws a NullPointerException; kind 22 does not use
     * owner.
     */
    constructor(kind: Int) : this(kind, null)

    /**
     * Builds a new client on each call; a single shared client depends on the lazy wrapper calling
     * this only once.
     */
    override fun invoke(): Any? =
        if (kind == 17) android.view.inputmethod.BaseInputConnection((owner as AndroidTextInputService).view, false)
        else NetworkClient(NetworkClientConfig())
}

/** The writing part: JSON with the defaults written out. */
class JsonWriterPart {
    /**
     * Fields still at their defaults are sent too, so the server always sees every field.
     */
    val json = Json { encodeDefaults = true }
}

/** The reading part: JSON that passes over keys the DTOs do not know. */
class JsonReaderPart {
    /**
     * Keys the DTOs lack are skipped, so new fields from a server do not break decoding.
     */
    val json = Json { ignoreUnknownKeys = true }
}

/** A JSON converter of request bodies (writer) and response bodies (reader). */
class JsonConverter(val writer: JsonWriterPart, val reader: JsonReaderPart)
