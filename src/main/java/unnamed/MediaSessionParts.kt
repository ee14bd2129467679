package unnamed

import android.graphics.Bitmap
import android.media.browse.MediaBrowser
import android.os.Bundle
import android.os.Handler
import android.service.media.MediaBrowserService
import androidx.media3.common.FlagSet
import androidx.media3.common.text.Cue
import androidx.media3.common.util.ParsableByteArray
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicBoolean

/*
 * Stand-ins for the media3 pieces that Dispatcher3 copies (kind 9 the session's connected
 * controllers, kind 19 the browser service, kind 24 the PGS subtitle parser, kinds 21 and 27 the
 * track selection state), written from Dispatcher3's calls: media3 keeps these classes
 * package-private or gives them other shapes; where a public class does the work they hand on to
 * it (FlagSet, ParsableByteArray, Cue.Builder, Util).
 */

/** The controllers of a session by their key (media3's ArrayMap). */
typealias SmallMap<K, V> = androidx.collection.ArrayMap<K, V>

/** The session that the controllers are connected to (MediaSessionImpl's members that the manager calls). */
interface KeyEventTarget {
    val handler: Handler
    val player: SessionPlayer
    /** The controller that the command being run comes from. */
    var currentController: KeyEventRequest?

    fun isReleased(): Boolean

    /** A controller's queued player commands have run. */
    fun onCommandsFinished(controller: KeyEventRequest, commands: CommandSet)

    fun onDisconnected(controller: KeyEventRequest)
}

/** The session's player, as far as the manager asks it. */
interface SessionPlayer {
    /**
     * The commands that the session's player offers right now; these can change while controllers
     * are connected.
     */
    fun availableCommands(): CommandSet
}

/** A set of player commands (Player.Commands, over media3's FlagSet). */
class CommandSet(@JvmField val flags: FlagSet) {
    /**
     * command is a Player command constant. A value that was never added reads false.
     */
    fun contains(command: Int): Boolean = flags.contains(command)

    companion object {
        // A single empty set that every new entry starts from; nothing adds to it once it is
        // built.
        @JvmField
        val EMPTY = CommandSet(FlagSet.Builder().build())
    }
}

/** A command queued for a controller: runs and tells when it is done. */
fun interface SessionTask {
    /**
     * The returned future's completion is what moves the controller's queue on, so a future that
     * never completes stops every later command.
     */
    fun run(): ListenableFuture<*>
}

/** The futures that a controller waits on (SequencedFutureManager); released when it goes. */
class FutureTracker {
    /**
     * Set once by release(); nothing shown sets it back to false.
     */
    @JvmField
    var released = false

    fun release() {
        released = true
    }
}

/** One connected controller (ConnectedControllerRecord). */
class SessionEntry(
    @JvmField val key: Any?,
    @JvmField val tracker: FutureTracker,
    @JvmField var sessionCommands: androidx.media3.session.SessionCommands,
    @JvmField var playerCommands: CommandSet,
) {
    /**
     * Starts empty; holds player commands waiting for CommandsUpdateTask to tell the session.
     */
    @JvmField
    var pendingPlayerCommands: CommandSet = CommandSet.EMPTY

    /**
     * ArrayDeque has no locking of its own. CommandRunner only reaches drainQueue while holding
     * manager.owner's monitor.
     */
    @JvmField
    val pendingTasks: ArrayDeque<SessionTask> = ArrayDeque()

    /**
     * Whether a loop is already taking tasks off pendingTasks for this controller.
     */
    @JvmField
    var draining = false
}

/** The custom command's code (SessionCommand.commandCode). */
val androidx.media3.session.SessionCommand.code: Int get() = commandCode

/** Runs a task with the controller set as the session's current one (callWithControllerForCurrentRequestSet). */
class ControllerCallTask(
    @JvmField val session: KeyEventTarget,
    @JvmField val controller: KeyEventRequest?,
    @JvmField val task: Runnable,
) : Runnable {
    override fun run() {
        // Saving the outer controller lets nested calls give it back. The finally restores it even
        // when the task throws.
        val previous = session.currentController
        session.currentController = controller
        try {
            task.run()
        } finally {
            session.currentController = previous
        }
    }
}

/**
 * Runs a queued command; when it completes, the queue goes on from here if the loop that posted it
 * has already moved on, else that loop is told to take the next one.
 */
class CommandRunner(
    @JvmField val manager: Dispatcher3,
    @JvmField val task: SessionTask,
    @JvmField val executing: AtomicBoolean,
    @JvmField val entry: SessionEntry,
    @JvmField val continueRunning: AtomicBoolean,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        // With directExecutor the callback runs on the thread that completes the future, or at
        // once if it is already done. A task that finishes synchronously therefore calls back
        // while its loop still holds executing true.
        task.run().addListener({
            // owner's monitor guards the queue and both flags. owner must be set before a task
            // runs, or the !! throws.
            synchronized(manager.owner!!) {
                // If the posting loop has returned, this callback goes on with the queue itself.
                // Otherwise the flag tells that loop to take the next task, so synchronous tasks
                // do not nest calls.
                if (!executing.get()) {
                    manager.drainQueue(entry)
                } else {
                    continueRunning.set(true)
                }
            }
        }, MoreExecutors.directExecutor())
    }
}

/** Tells the session that a controller's pending player commands have run. */
class CommandsUpdateTask(
    @JvmField val manager: Dispatcher3,
    @JvmField val controller: KeyEventRequest,
    @JvmField val commands: CommandSet,
) : SessionTask {
    override fun run(): ListenableFuture<*> {
        // state must hold a WeakReference, or the cast throws. When the session has been collected
        // nobody is told, but the future still completes.
        val session = (manager.state as java.lang.ref.WeakReference<*>).get() as KeyEventTarget?
        session?.onCommandsFinished(controller, commands)
        // Completes at once, so the queue goes straight on to the next task.
        return Futures.immediateVoidFuture()
    }
}

/** Tells the session that a controller went (kind 0). */
class ReleaseTask(
    @JvmField val session: KeyEventTarget,
    @JvmField val controller: KeyEventRequest,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        session.onDisconnected(controller)
    }
}

/** The browser service that a MediaBrowserServiceCompat-style host runs on (kind 19). */
interface BrowserHost {
    /** The request being answered, null outside onGetRoot, onLoadChildren and their kin. */
    val currentRequest: BrowserRequest?

    fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): MediaBrowserService.BrowserRoot?

    fun onLoadChildren(parentId: String, result: MediaBrowserService.Result<MutableList<MediaBrowser.MediaItem>>)
}

/** A browser's request: who sent it. */
class BrowserRequest(@JvmField val browserInfo: TouchTarget)

/** The browser that sent a request (its package and ids). */
class TouchTarget(@JvmField val packageName: String, @JvmField val pid: Int, @JvmField val uid: Int)

/** The platform service that hands its calls on to the host. */
class BrowserServiceStub(@JvmField val owner: Dispatcher3, @JvmField val host: BrowserHost) : MediaBrowserService() {
    /**
     * Returning a null root refuses the browser's connection.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot? =
        host.onGetRoot(clientPackageName, clientUid, rootHints)

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowser.MediaItem>>) {
        // The platform requires the host to call sendResult or detach on result before this
        // returns; otherwise the platform throws.
        host.onLoadChildren(parentId, result)
    }
}

/** Who is told of an audio track's routing changes (kind 1). */
fun interface RoutingCallback {
    /**
     * router is the audio track whose routing changed.
     */
    fun onRoutingChanged(router: android.media.AudioRouting)
}

/** A track group's size, as the selection state reads it (kind 27). */
interface TrackGroupInfo {
    val size: Int
}

/** Told of track changes (kind 21). */
interface TrackObserver

/** A group of track observers (kind 21). */
interface TrackObserverGroup

/** media3's ParsableByteArray under the names that the PGS parser calls. */
class ByteReader {
    @JvmField
    val bytes = ParsableByteArray()

    /**
     * The backing array itself, not a copy, so writes through it show up in later reads.
     */
    val data: ByteArray get() = bytes.data
    val limit: Int get() = bytes.limit()
    val position: Int get() = bytes.position

    fun reset(data: ByteArray, limit: Int) = bytes.reset(data, limit)
    /**
     * Sets the limit and puts the position back to 0. If the array is smaller than limit, a new
     * array replaces it and the old bytes are lost.
     */
    fun resetLimit(limit: Int) = bytes.reset(limit)
    fun setPosition(position: Int) = bytes.setPosition(position)
    fun bytesLeft(): Int = bytes.bytesLeft()
    fun skipBytes(count: Int) = bytes.skipBytes(count)
    fun readUnsignedByte(): Int = bytes.readUnsignedByte()
    fun readUnsignedShort(): Int = bytes.readUnsignedShort()
    /**
     * Three bytes, big-endian: 0x01 0x02 0x03 reads as 66051.
     */
    fun readUnsignedInt24(): Int = bytes.readUnsignedInt24()

    /** Reads length bytes into target at offset. */
    fun readBytesInto(offset: Int, target: ByteArray, length: Int) = bytes.readBytes(target, offset, length)
}

/** The PGS parser's cue under construction (PgsParser.CueBuilder). */
class PgsCueBuilder {
    @JvmField val bitmapData = ByteReader()
    /**
     * The palette, indexed by an unsigned byte, so entries run from 0 to 255.
     */
    @JvmField val colors = IntArray(256)
    /**
     * Whether a palette has been read in for the cue being built.
     */
    @JvmField var colorsSet = false
    @JvmField var planeWidth = 0
    @JvmField var planeHeight = 0
    @JvmField var bitmapX = 0
    @JvmField var bitmapY = 0
    @JvmField var bitmapWidth = 0
    @JvmField var bitmapHeight = 0
}

/** A cue in Cue's full constructor order, built with media3's Cue.Builder. */
class SubtitleCue(
    text: CharSequence?,
    textAlignment: android.text.Layout.Alignment?,
    multiRowAlignment: android.text.Layout.Alignment?,
    bitmap: Bitmap?,
    line: Float,
    lineType: Int,
    lineAnchor: Int,
    position: Float,
    positionAnchor: Int,
    textSizeType: Int,
    textSize: Float,
    size: Float,
    bitmapHeight: Float,
    windowColorSet: Boolean,
    windowColor: Int,
    verticalType: Int,
    shearDegrees: Float,
    zIndex: Int,
) {
    @JvmField
    val cue: Cue = Cue.Builder().apply {
        // A null text or bitmap leaves the builder's default in place.
        if (text != null) setText(text)
        setTextAlignment(textAlignment)
        setMultiRowAlignment(multiRowAlignment)
        if (bitmap != null) setBitmap(bitmap)
        setLine(line, lineType)
        setLineAnchor(lineAnchor)
        setPosition(position)
        setPositionAnchor(positionAnchor)
        // The builder takes size before type, the reverse of this constructor's order.
        setTextSize(textSize, textSizeType)
        setSize(size)
        setBitmapHeight(bitmapHeight)
        // If windowColorSet is false, no window color is set and windowColor is ignored.
        if (windowColorSet) setWindowColor(windowColor)
        setVerticalType(verticalType)
        setShearDegrees(shearDegrees)
        setZIndex(zIndex)
    }.build()
}

/** Where a subtitle parser hands its timed cues. */
fun interface CueConsumer {
    fun accept(cues: TimedCues)
}

/** A subtitle parser (media3's SubtitleParser): parses a packet's bytes into timed cues (Dispatcher3 implements it as Sink). */
interface SubtitleParserSink {
    /**
     * The parser hands each batch of timed cues to flag as it finishes it.
     */
    fun parse(data: ByteArray, offset: Int, length: Int, out: ParseOptions, flag: CueConsumer)
}

/** Which cues a parser hands on (media3's SubtitleParser.OutputOptions). */
typealias ParseOptions = androidx.media3.extractor.text.SubtitleParser.OutputOptions
