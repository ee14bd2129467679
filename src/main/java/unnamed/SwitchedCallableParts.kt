package unnamed

import android.net.Uri
import android.view.View
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import java.io.File
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import okio.BufferedSource
import okio.FileHandle
import okio.Path.Companion.toOkioPath
import okio.Path.Companion.toPath
import okio.buffer
import okio.openZip

/*
 * The types and helpers that SwitchedCallable's cases name and no file holds, written from its
 * cases: okio's classpath roots (the directories and jars of a class loader, a jar read through its
 * zip central directory), Coil's disk cache, navigation's saved-state handle of a back-stack entry,
 * and the small holders of the other cases. Only SwitchedCallable builds or reads them.
 */

/** A content holder (case 0) and its current value. */
interface ContentHost {
    fun getContent(): ContentValue
}

class ContentValue(@JvmField var value: Any?)

/** A text input's view (case 1), for which an input connection is made. */
class InputHost(@JvmField val view: View)

/** An action to run (case 3). */
class RunAction(@JvmField val action: Function0<*>)

/** A back-stack entry (case 4; navigation's NavBackStackEntry) and its state. */
class BackStackEntryHolder(@JvmField val state: NavEntryState)

/** The lifecycle of an entry: its current state. */
class EntryLifecycle(@JvmField var state: LifecycleState)

/**
 * What a back-stack entry keeps for its saved-state handle: whether it is on the back stack, its
 * lifecycle, its view-model store owner and, lazily, the factory and extras of its view models.
 */
class NavEntryState(
    @JvmField val attached: Boolean,
    @JvmField val lifecycle: EntryLifecycle,
    @JvmField val context: ViewModelStoreOwner,
    @JvmField val ownerState: Lazy<OwnerState>,
)

/** The factory and the creation extras of an owner's view models. */
class OwnerState(@JvmField val factory: ViewModelProvider.Factory, @JvmField val extras: CreationExtras)

/** The view model that holds an entry's saved-state handle (navigation's SavedStateViewModel). */
class SavedStateHandleHolder(@JvmField val handle: SavedStateHandle) : ViewModel()

/** Kotlin's class of a Java class (Reflection's getOrCreateKotlinClass). */
class KClassFactory {
    /**
     * The class is mapped on each call; nothing is cached here.
     */
    fun <T : Any> kotlinClass(type: Class<T>): KClass<T> = type.kotlin
}

object KClassLookup {
    @JvmField val factory = KClassFactory()
}

/** Opens a link in the browser (case 5). */
interface UrlOpener {
    fun open(url: String)
}

/** A parser's input (case 6): what is left to parse. */
interface ParseContext {
    fun remaining(): String
}

/** A reader over a source (case 7). */
interface SourceReader

class ReaderAdapter(@JvmField val source: SourceReader)

/** A handler and its input, called together (case 8). */
fun interface PositionHandler {
    fun handle(input: Any?): Any?
}

class PositionedTask(@JvmField val handler: PositionHandler, @JvmField val input: Any?)

/** A parse error (case 11) and the text not yet parsed. */
class ParseError(@JvmField val text: String)

object StringBuilderUtils {
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, text: String, end: Char): String = builder.append(text).append(end).toString()
}

/** What gives a file (case 12: a DataStore's preferences file). */
interface FileProvider : Function0<Any?>

object Require {
    /** require's failure with a file in its message: IllegalStateException. */
    @JvmStatic
    fun failWithFile(prefix: String, file: File, suffix: String): Nothing = throw IllegalStateException(prefix + file + suffix)
}

/** okio's path. */
class Path(@JvmField val path: okio.Path) {
    fun toFile(): File = path.toFile()

    override fun toString(): String = path.toString()

    /**
     * Equality and hash follow the okio path, so Path works as a map key in buildIndex.
     */
    override fun equals(other: Any?): Boolean = other is Path && other.path == path

    override fun hashCode(): Int = path.hashCode()

    companion object {
        /** okio's directory separator. */
        @JvmField val o: String = okio.Path.DIRECTORY_SEPARATOR
    }
}

/** okio's file system: `B` opens a file for reading (openReadOnly). */
class FileSystem(@JvmField val fs: okio.FileSystem) {
    /**
     * The caller owns the returned handle and must close it.
     */
    fun B(path: Path): ZipSource = ZipSource(fs.openReadOnly(path.path))

    companion object {
        /** The system file system, as Coil's disk cache takes it. */
        @JvmField val n = Ticker(okio.FileSystem.SYSTEM)
    }
}

/** The file system a disk cache writes through. */
class Ticker(@JvmField val fileSystem: okio.FileSystem)

/** An opened file (okio's FileHandle): its size and a source from an offset. */
class ZipSource(private val handle: FileHandle) {
    fun size(): Long = handle.size()

    /**
     * Each source starts at its own offset; the caller closes it.
     */
    fun sourceAt(offset: Long): okio.Source = handle.source(offset)

    fun close() = handle.close()
}

/** A buffered little-endian reader of a zip (okio's BufferedSource). */
class ZipInput(source: okio.Source) {
    /**
     * One buffer serves all reads, so the header fields must be read in file order.
     */
    @JvmField val buffered: BufferedSource = source.buffer()

    fun readIntLe(): Int = buffered.readIntLe()

    fun readShortLe(): Short = buffered.readShortLe()

    fun readLongLe(): Long = buffered.readLongLe()

    fun skip(count: Long) = buffered.skip(count)

    /**
     * length counts bytes, not characters, and the bytes are decoded as UTF-8.
     */
    fun readString(length: Int): String = buffered.readUtf8(length.toLong())

    fun close() = buffered.close()
}

/** A zip's end of central directory: comment length, entry count, central directory offset. */
class DirectoryRecord(@JvmField val commentLength: Int, @JvmField val entryCount: Long, @JvmField val offset: Long)

/** A zip entry of the central directory: its path (a) and its local header offset (h). */
class ZipEntry(@JvmField val a: Path, @JvmField val h: Long, @JvmField val isDirectory: Boolean)

object ZipUtils {
    @JvmStatic
    fun toHex(value: Int): String = "0x" + Integer.toHexString(value)

    /** Reads one central directory file header (signature 0x02014b50). */
    @JvmStatic
    fun readEntry(input: ZipInput): ZipEntry {
        val signature = input.readIntLe()
        // Fails before anything else is read, so a misaligned input never yields an entry.
        if (signature != 0x02014b50) throw java.io.IOException("bad zip: expected ${toHex(0x02014b50)} but was ${toHex(signature)}")
        // Skips version made by, version needed, flags, method, time, date, CRC and both sizes: 24
        // bytes.
        input.skip(24L)
        // Lengths are unsigned 16-bit values; masking reads 0xFFFF as 65535, not -1.
        val nameLength = input.readShortLe().toInt() and 0xffff
        val extraLength = input.readShortLe().toInt() and 0xffff
        val commentLength = input.readShortLe().toInt() and 0xffff
        // Skips the disk number, internal attributes and external attributes: 8 bytes.
        input.skip(8L)
        // The offset is an unsigned 32-bit value; masking reads 0xFFFFFFFF as 4294967295, not -1.
        val offset = input.readIntLe().toLong() and 0xffffffffL
        val name = input.readString(nameLength)
        // Skipping the extra field and the comment leaves the input at the next header.
        input.skip(extraLength.toLong() + commentLength)
        // Names ending in '/' are directories. The path is rooted at '/', so entries are keyed as
        // absolute paths.
        return ZipEntry(Path("/".toPath() / name), offset, name.endsWith("/"))
    }

    /** The entries by path. */
    @JvmStatic
    fun buildIndex(entries: List<*>): LinkedHashMap<Path, ZipEntry> {
        val index = LinkedHashMap<Path, ZipEntry>()
        for (entry in entries) {
            // An element that is not a ZipEntry throws ClassCastException.
            entry as ZipEntry
            // A duplicate path replaces the earlier entry but keeps its first position in
            // iteration order.
            index[entry.a] = entry
        }
        return index
    }
}

/** A jar's file system over its indexed entries (okio's ZipFileSystem, opened by openZip). */
class ZipIndex(@JvmField val zipPath: Path, @JvmField val fileSystem: FileSystem, @JvmField val entries: LinkedHashMap<*, *>) {
    /**
     * The zip is opened on first access, and later reads share the same file system.
     */
    val zipFileSystem: okio.FileSystem by lazy { fileSystem.fs.openZip(zipPath.path) }
}

/** A class loader's resources on a file system (okio's ResourceFileSystem), from the root. */
class ZipFinder(@JvmField val fileSystem: FileSystem, @JvmField val loader: ClassLoader) {
    companion object {
        /**
         * The root is "/" to match the absolute entry paths that ZipUtils builds.
         */
        @JvmField val root = Path("/".toPath())
    }
}

/** kotlin's areEqual. */
object Intrinsics {
    @JvmStatic
    fun h(first: Any?, second: Any?): Boolean = first == second
}

/** kotlin's indexOf with its defaults (start and mask first, as the compiled call passes them). */
object TextUtil {
    /**
     * mask is not read. The result is -1 when needle does not occur at or after startIndex.
     */
    @JvmStatic
    fun indexOf(startIndex: Int, mask: Int, text: String, needle: String): Int = text.indexOf(needle, startIndex)
}

/** kotlinx's IO dispatcher, Coil's disk cache cleanup dispatcher. */
object Dispatchers {
    @JvmField val a: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}

/** The disk cache's statistics (none are kept). */
class Stats {
    companion object {
        @JvmField val instance = Stats()
    }
}

/** Coil's disk cache of images: at most maxSize bytes in the directory, on the given file system. */
class LocalDiskCache(@JvmField val maxSize: Long, @JvmField val stats: Stats, @JvmField val ticker: Ticker, @JvmField val directory: Path) {
    val cache: coil.disk.DiskCache by lazy {
        // Built once, on first access, with the size limit and file system fixed at construction.
        coil.disk.DiskCache.Builder().directory(directory.path).fileSystem(ticker.fileSystem).maxSizeBytes(maxSize).build()
    }
}

/** A token whose value a resolver turns into its result (case 18). */
fun interface TokenResolver {
    fun resolve(token: ResolvedToken, value: Any): Any?
}

class ResolvedToken(@JvmField val resolver: TokenResolver) {
    @JvmField var value: Any? = null
}

/** What writes saved state into a bundle (case 19). */
fun interface BundleWriter {
    fun write(bundle: android.os.Bundle)
}

class BundleHolder(@JvmField val writer: BundleWriter?)

/** Navigation arguments (case 20), encoded as a query string. */
class Arguments(@JvmField val values: Map<String, Any?>)

object Encoders {
    @JvmStatic
    fun encode(arguments: Arguments): String =
        arguments.values.entries.joinToString("&") { (key, value) -> Uri.encode(key) + "=" + Uri.encode(value?.toString() ?: "") }
}

/** A view with a lifecycle (case 21). */
interface OwnerView : LifecycleHost

/** Observes an owner's lifecycle by kind: kind 0 stops observing once the owner is destroyed. */
class ObserverWrapper(@JvmField val kind: Int, @JvmField val host: LifecycleHost) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // kind and host are not read: every instance stops observing on ON_DESTROY.
        if (event == Lifecycle.Event.ON_DESTROY) source.lifecycle.removeObserver(this)
    }
}

/** A load's result (case 22), read from a composition local, and the state mirrored from it. */
class LoadOutcome(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?)

class LoadState(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?)

class LoadHolder : Modifier.Node(), CompositionLocalConsumerModifierNode {
    @JvmField var loadResult: LoadOutcome? = null
    @JvmField var loadState: LoadState? = null
}

/** A reader's progress (case 23). */
class ReaderProgress(@JvmField val progress: State<Number>)

class ReaderStateHolder(@JvmField val readerState: ReaderProgress?) {
    @JvmField var progress = 0L
}

/** A set builder (case 25) and the set it makes of its items. */
class SetBuilder(@JvmField val items: Collection<*>)

object SetFactory {
    @JvmStatic
    fun create(builder: SetBuilder, items: Collection<*>): Set<*> = LinkedHashSet(items)

    /** Whether a set holds an element (TypedHolder's valid bitmap configs). */
    @JvmStatic
    fun contains(element: Any?, set: Set<*>): Boolean = set.contains(element)
}

/** A zoom in percent (case 26). */
class Zoom(@JvmField val value: Int)

/** A packed offset (two floats), unspecified when both are NaN. */
class PackedPoint(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun isUnspecified(packed: Long): Boolean =
            Float.fromBits((packed ushr 32).toInt()).isNaN() && Float.fromBits(packed.toInt()).isNaN()
    }
}

/** A selection's offset and what maps it (case 27). */
fun interface SelectionMapper {
    fun map(packed: Long): Any?
}

class SelectionState(@JvmField val offsetState: State<PackedPoint>, @JvmField val mapper: SelectionMapper)

/** A pipeline's stages (case 28). */
class StagePipeline(@JvmField val stages: List<*>)

/** An enabled flag (the default case). */
class ToggleHolder(@JvmField val enabled: State<Boolean>)
