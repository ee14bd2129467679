package unnamed

import okhttp3.OkHttpClient
import okhttp3.Request
import okio.sink
import okio.source
import java.io.IOException
import java.net.Socket
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation

/*
 * Stand-ins for the OkHttp pieces that Dispatcher3 copies (kind 14 the call dispatcher, kind 11 a
 * socket's stream pair), written from its calls; OkHttp keeps its AsyncCall internal. The call
 * itself runs on the served OkHttp client.
 */

/** A request's address, as the dispatcher reads its host. */
typealias UrlInfo = okhttp3.HttpUrl

/** The continuation that an asynchronous call resumes. */
typealias ResumableTask = Continuation<Any?>

/** The client that a queued call runs on, with the dispatcher that queues it. */
class DispatchingClient(@JvmField val dispatcher: Dispatcher3, @JvmField val http: OkHttpClient)

/** A call's request and state (RealCall's part that the dispatcher reads). */
class CallState(@JvmField val client: DispatchingClient, @JvmField val request: Request) {
    @JvmField
    @Volatile
    var canceled = false

    @JvmField
    var failure: IOException? = null

    /** Keeps the failure that ended the call. */
    fun noteFailure(e: IOException) {
        failure = e
    }
}

/** Who is resumed with a call's response or failure. */
class CallCallback(@JvmField val target: Any)

/** A call waiting for, or running on, the dispatcher's executor (OkHttp's AsyncCall). */
class QueuedCall(@JvmField val call: CallState, @JvmField val callback: CallCallback) : Runnable {
    /** The calls running to the same host, shared by the calls of that host. */
    @JvmField
    @Volatile
    var hostCallCount = AtomicInteger(0)

    override fun run() {
        val target = callback.target as ResumableTask
        try {
            // execute blocks this executor thread until the response or a failure arrives.
            val response = call.client.http.newCall(call.request).execute()
            target.resumeWith(Result.success(response))
        } catch (e: IOException) {
            call.noteFailure(e)
            // A canceled call still records its failure but does not resume the continuation.
            if (!call.canceled) target.resumeWith(Result.failure(e))
        } finally {
            // In finally, so the dispatcher hears that this call ended on success, on IOException
            // and on any other throw.
            Dispatcher3.finishAndPromote(call.client.dispatcher, null, null, this, 3)
        }
    }
}

/** The calls that one promotion starts. */
class CallBatch(@JvmField val calls: List<Any?>)

/** OkHttp's thread factory: threads with a name, daemon or not. */
class NamedThreadFactory(@JvmField val name: String, @JvmField val daemon: Boolean) : ThreadFactory {
    /**
     * Every thread gets the same name. A daemon thread does not keep the JVM alive on its own.
     */
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, name).also { it.isDaemon = daemon }
}

/** The client's name in its thread names (Dispatcher3 reads it as Coroutines.clientName). */
object OkHttpNames {
    const val clientName = "OkHttp"
}

/** A connection's byte streams (kind 11 over a Socket). */
interface SocketStreams {
    fun source(): okio.Source
    fun sink(): okio.Sink
}


/** The socket's input as an okio Source. */
class SocketSource(@JvmField val owner: Dispatcher3) : okio.Source by (owner.owner as Socket).source()

/** The socket's output as an okio Sink. */
class SocketSink(@JvmField val owner: Dispatcher3) : okio.Sink by (owner.owner as Socket).sink()
