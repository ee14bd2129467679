package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * What of a media item can be had, as DownloadMediaClient decodes it from a cached entry's JSON
 * (written from that caller, with the fields of the library item that say it): the item's id, its
 * ebook format if it has one, and whether it has audio. Its serializer is written by hand in the
 * generated form (DtoSerializer), as no compiler plugin runs here.
 */
class AvailableMedia(@JvmField val mediaId: String, @JvmField val ebookFormat: String?, @JvmField val hasAudio: Boolean) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<AvailableMedia> = Serializer as KSerializer<AvailableMedia>
    }

    private object Serializer : DtoSerializer("com.tortemex.app.AvailableMedia", "mediaId!", "ebookFormat", "hasAudio") {
        /**
         * The order must match the field names given to DtoSerializer and the indexes used in
         * create and values.
         */
        override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(String.serializer(), String.serializer().nullable, Boolean.serializer())

        override fun create(seen: Int, values: Array<Any?>): Any =
            AvailableMedia(values[0] as String, values[1] as String?, values[2] as Boolean? ?: false)

        /**
         * The values must be listed in the same field order as childSerializers.
         */
        override fun values(value: Any?): Array<Any?> = (value as AvailableMedia).run { arrayOf(mediaId, ebookFormat, hasAudio) }
    }
}
