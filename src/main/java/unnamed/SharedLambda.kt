/*
 * One class serves as both a one-argument predicate and an extension loader, switched on kind.
 * invoke answers true for any value. getConstructor finds media3 extension classes by name through
 * reflection, so they are needed only at run time. Any kind other than 18 or 19 throws when asked
 * for a constructor.
 */
package unnamed

import androidx.media3.extractor.Extractor
import java.lang.reflect.Constructor

/**
 * A merged lambda of the first commit (its other kinds are in no file yet). Kind 14, the default
 * confirmValueChange of AnchoredDragState, accepts every value. Kinds 18 and 19 are DefaultDemuxerFactory's extension
 * loaders (media3's DefaultExtractorsFactory): the FLAC extension's extractor, when its native
 * library is there, and the MIDI extension's.
 */
class SharedLambda(val kind: Int) : (Any?) -> Boolean, ExtensionLoader {
    override fun invoke(value: Any?): Boolean = true

    override fun getConstructor(): Constructor<*>? = when (kind) {
        // FlacLibrary.isAvailable is called reflectively, and only Boolean.TRUE yields the
        // FlacExtractor(int) constructor; any other answer gives null. A class that can't be found
        // throws ClassNotFoundException.
        18 -> if (java.lang.Boolean.TRUE == Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null)) {
            Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor::class.java).getConstructor(Int::class.javaPrimitiveType)
        } else {
            null
        }
        // asSubclass throws ClassCastException unless the loaded class extends Extractor.
        19 -> Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor::class.java).getConstructor()
        else -> throw UnsupportedOperationException("SharedLambda kind $kind is not an extension loader")
    }

    companion object {
        /** An index out of a list's bounds (androidx.collection's throwIndexOutOfBoundsException), as MapKeySnapshotter calls it. */
        @JvmStatic
        fun fail(message: String): Nothing = throw IndexOutOfBoundsException(message)
    }
}
