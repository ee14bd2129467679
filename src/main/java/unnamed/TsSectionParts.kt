package unnamed

import android.util.SparseArray
import androidx.media3.common.util.ParsableBitArray
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.ts.SectionPayloadReader
import androidx.media3.extractor.ts.TsExtractor
import androidx.media3.extractor.ts.TsPayloadReader

/**
 * The parts of media3's transport stream extractor that ValueHolder2's program association reader
 * (kind 15, media3's `TsExtractor.PatReader`) reads, under the names it gives them. The section
 * reader interface is media3's `SectionPayloadReader` with `init` called `prepare`; the packet
 * and bit buffers are media3's `ParsableByteArray` and `ParsableBitArray` (joined in
 * ValueHolder2 by import). The extractor keeps its readers and its count of programs still to
 * read private, and its program map reader is a private inner class: [TsStreamReader] and
 * [ProgramMapReader] reach them by reflection, as media3 has no public equivalent.
 */
interface SectionReader {
    /**
     * Called once before the first consume, with the timestamp adjuster, output and track ids that
     * later readers are built with.
     */
    fun prepare(adjuster: TimestampAdjuster, output: ExtractorOutput, ids: TsPayloadReader.TrackIdGenerator)

    /**
     * Receives one whole section at a time, as media3's section reader hands them over.
     */
    fun consume(data: ParsableByteArray)
}

/** Media3's `readBytes(buffer, offset, length)` in the order the reader calls it. */
fun ParsableByteArray.readInto(offset: Int, buffer: ByteArray, length: Int) = readBytes(buffer, offset, length)

/** The bit buffer's backing bytes (media3's `data`). */
val ParsableBitArray.bytes: ByteArray get() = data

/** Moves the bit buffer to bit [position] (media3's `setPosition`). */
fun ParsableBitArray.seek(position: Int) = setPosition(position)

/** A media3 transport stream extractor seen through the private state the reader updates. */
class TsStreamReader(val extractor: TsExtractor) {
    // The field is looked up again on every read, and this returns the extractor's own array, so
    // adding or removing a reader here changes the extractor. The cast is unchecked because
    // reflection yields a raw object.
    @Suppress("UNCHECKED_CAST")
    val readers: SparseArray<TsPayloadReader>
        get() = field("tsPayloadReaders").get(extractor) as SparseArray<TsPayloadReader>

    // Each get and each set goes through reflection on its own, so a decrement is two separate
    // calls with no lock between them.
    var pendingPrograms: Int
        get() = field("remainingPmts").getInt(extractor)
        set(value) = field("remainingPmts").setInt(extractor, value)

    // Throws NoSuchFieldException when the extractor has no field of that name.
    private fun field(name: String) =
        TsExtractor::class.java.getDeclaredField(name).also { it.isAccessible = true }
}

/** A new program map reader of [owner] for [pid] (media3's private `TsExtractor.PmtReader`). */
fun ProgramMapReader(owner: TsStreamReader, pid: Int): SectionPayloadReader {
    // A nested class is named with '$' on the JVM; Class.forName throws ClassNotFoundException if
    // the class is not there.
    val type = Class.forName("androidx.media3.extractor.ts.TsExtractor\$PmtReader")
    // The program map reader is an inner class, so its constructor takes the enclosing extractor
    // first. The pid must match primitive int, not Integer, or the lookup throws
    // NoSuchMethodException.
    val constructor = type.getDeclaredConstructor(TsExtractor::class.java, Int::class.javaPrimitiveType)
    constructor.isAccessible = true
    // An exception thrown inside the constructor arrives wrapped in InvocationTargetException.
    return constructor.newInstance(owner.extractor, pid) as SectionPayloadReader
}
