/*
 * Models an HTTP call that a queued runner executes. nw5 holds the client, request and timeout,
 * runs the request on the OkHttp client in g, and can be canceled from any thread. CallTimeout
 * cancels it when the timeout fires. kj0 turns a response or a c36 into a resumed coroutine. d7.X
 * takes a finished runner off the dispatcher's deque and then calls finishAndPromote. The runner
 * must start the timeout before calling g, which exits it.
 */
package unnamed

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.platform.Platform
import okio.AsyncTimeout
import java.io.IOException
import java.util.ArrayDeque
import kotlin.coroutines.Continuation

/*
 * OkHttp's call pieces under the shrunk names AsyncHttpCall (OkHttp's AsyncCall, a queued call that runs on
 * the dispatcher's executor and resumes a coroutine) reads, written from its calls; the request
 * itself runs on the served OkHttp client.
 */

/** A call (OkHttp's RealCall): its client (n), request (o) and timeout (r); D once canceled. */
class nw5(@JvmField val n: CallClient, @JvmField val o: CallRequest) {
    @JvmField
    val r = CallTimeout(this)

    @JvmField
    @Volatile
    var D = false

    @Volatile
    private var running: okhttp3.Call? = null

    /** Runs the request on the served client and gives its response (getResponseWithInterceptorChain). */
    @Throws(IOException::class)
    fun g(): x26 {
        val call = n.http.newCall(o.request)
        running = call
        // running is stored before D is read, and d sets D before reading running. Both are
        // volatile, so when a cancel races with g, at least one side sees the other and the OkHttp
        // call is canceled.
        if (D) call.cancel()
        try {
            return x26(call.execute())
        } finally {
            // Stops the timeout on every exit from execute, whether it returned or threw.
            r.exit()
        }
    }

    /** Cancels the call (cancel). */
    fun d() {
        D = true
        running?.cancel()
    }

    /**
     * For a canceled call the string starts with "canceled ", giving "canceled call to " followed
     * by the redacted address.
     */
    companion object {
        /** The call as OkHttp logs it (toLoggableString). */
        @JvmStatic
        fun a(call: nw5): String = (if (call.D) "canceled " else "") + "call to " + call.o.p.f()
    }
}

/** The client a call runs on, with the dispatcher (a) that queues it. */
class CallClient(@JvmField val a: Dispatcher3, @JvmField val http: OkHttpClient)

/** A call's request, with its address (p). */
class CallRequest(@JvmField val p: ov2, @JvmField val request: Request)

/** A call's timeout (RealCall's AsyncTimeout): h() starts it; when it fires the call is canceled. */
class CallTimeout(private val call: nw5) : AsyncTimeout() {
    fun h() {
        enter()
    }

    override fun timedOut() {
        // Canceling makes the running execute fail with an IOException, and the runner finds D set
        // when it handles that failure.
        call.d()
    }
}

/** A request's address (OkHttp's HttpUrl); f() is the address without credentials, path or query (redact). */
class ov2(@JvmField val url: okhttp3.HttpUrl) {
    fun f(): String = url.redact()
}

/** A call's response (OkHttp's Response). */
class x26(@JvmField val response: Response)

/** A failed outcome (kotlin's Result.Failure) with the exception (a). */
class c36(@JvmField val a: Throwable)

/** The callback of a queued call: the coroutine (p) that the call resumes. */
class sa(@JvmField val p: kj0)

/** A coroutine waiting for a call (kotlinx's CancellableContinuation): resumed with a response, or failed with a c36. */
class kj0(@JvmField val continuation: Continuation<Any?>) {
    fun resumeWith(result: Any?) {
        // Any value that is not a c36 resumes as success, so an x26 response arrives as the
        // suspended call's result.
        continuation.resumeWith(if (result is c36) Result.failure(result.a) else Result.success(result))
    }
}

/** OkHttp's platform logger (Platform.get()) under the name AsyncHttpCall reads: a. */
class fc5 {
    /** Logs [message] at [level] with [t] (Platform.log). */
    fun i(message: String, level: Int, t: Throwable?) {
        Platform.get().log(message, level, t)
    }

    companion object {
        @JvmField
        val a = fc5()
    }
}

/** The dispatcher's finished step for a AsyncHttpCall (Dispatcher.finished): the call leaves the running calls, and the queued ones are promoted. */
object d7 {
    @JvmStatic
    fun X(dispatcher: Dispatcher3, queued: Any?, call: Any?, finished: AsyncHttpCall, mask: Int) {
        // The count drop and the removal happen under the dispatcher's lock. If the runner is
        // missing, the exception leaves before promotion runs.
        synchronized(dispatcher) {
            finished.o.decrementAndGet()
            if (!(dispatcher.pending as ArrayDeque<Any?>).remove(finished)) {
                throw IllegalStateException("Call wasn't in-flight!")
            }
        }
        Dispatcher3.finishAndPromote(dispatcher, null, null, null, 7)
    }
}
