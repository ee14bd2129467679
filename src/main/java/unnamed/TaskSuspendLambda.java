/*
 * Packs nine coroutine bodies into one SuspendLambda, chosen by switchIndex 0 to 8 (8 and anything
 * higher take the default branch), each working on one captured object. invoke calls create, which
 * builds a fresh instance bound to the given continuation with the same index and captured object,
 * and then runs invokeSuspend on it with Unit. No branch suspends, so each body runs to completion
 * inside that call. Every body first hands its resume value to Failures.throwOnFailure. Kind 3
 * fetches a release description over HTTP and picks its APK asset; kind 2 trims and rebuilds a
 * journal cache.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

import androidx.compose.foundation.gestures.PressGestureScopeImpl;
import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.model.WorkSpec;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okio.Okio;
import okio.RealBufferedSink;
import unnamed.LogFacade.Tags;
import unnamed.ReleaseResult.Failure;
import unnamed.ReleaseResult.Success;

public final class TaskSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body that create and invokeSuspend run; create copies it unchanged to the new
     * instance.
     */
    public final int switchIndex;
    /**
     * The one object the body works on; its expected type depends on switchIndex, and a mismatch
     * surfaces as ClassCastException in create or invokeSuspend.
     */
    public final Object captured;

    /**
     * Arity 2 matches the two arguments invoke receives: the scope or state object and the
     * continuation.
     */
    public TaskSuspendLambda(int index, Continuation continuation, Object captured) {
        super(2, continuation);
        this.switchIndex = index;
        this.captured = captured;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.switchIndex) {
            case 0:
                return new TaskSuspendLambda(0, continuation, (PressGestureScopeImpl) this.captured);
            case 1:
                return new TaskSuspendLambda(1, continuation, (WorkSpec) this.captured);
            case 2:
                return new TaskSuspendLambda(2, continuation, (JournalCache) this.captured);
            case 3:
                return new TaskSuspendLambda(3, continuation, (HttpService) this.captured);
            case 4:
                return new TaskSuspendLambda(4, continuation, (Starter) this.captured);
            case 5:
                return new TaskSuspendLambda(5, continuation, (Stopper) this.captured);
            case 6:
                return new TaskSuspendLambda(6, continuation, (CoroutineHolder) this.captured);
            case 7:
                return new TaskSuspendLambda(7, continuation, (TaskRunner) this.captured);
            default:
                return new TaskSuspendLambda(8, continuation, (Function0) this.captured);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.switchIndex) {
            case 0:
                // Releases the captured press gesture scope and completes with Unit.
                Failures.throwOnFailure(obj);
                ((PressGestureScopeImpl) this.captured).release();
                return UnitValue.INSTANCE;
            case 1:
                Failures.throwOnFailure(obj);
                // Logs the captured WorkSpec through LogFacade under the shared tag.
                String tag = Tags.TAG;
                WorkSpec record = (WorkSpec) this.captured;
                LogFacade.get().log(tag, "Constraints changed for " + record);
                return UnitValue.INSTANCE;
            case 2:
                Failures.throwOnFailure(obj);
                JournalCache cache = (JournalCache) this.captured;
                // Holding the cache's monitor keeps this cleanup from overlapping other code that
                // synchronizes on the cache; a cache that is not initialized or is already closed
                // is left untouched.
                synchronized (cache) {
                    if (!cache.initialized || cache.closed) {
                        return UnitValue.INSTANCE;
                    }
                    boolean needsRebuild = true;
                    try {
                        // A trim failure is recorded in journalIoFailed but does not stop the
                        // rebuild step.
                        cache.trimToSize();
                    } catch (IOException e) {
                        cache.journalIoFailed = true;
                    }
                    try {
                        // Rebuilds only when size is 2000 or more; e.g. 1999 skips the rebuild and
                        // 2000 runs it.
                        if (cache.size < 2000) {
                            needsRebuild = false;
                        }
                        if (needsRebuild) {
                            cache.rebuildJournal();
                        }
                    } catch (IOException e2) {
                        // After a rebuild failure, further journal writes go to a blackhole sink
                        // and are discarded instead of failing again.
                        cache.fileIoFailed = true;
                        cache.journalWriter = new RealBufferedSink(Okio.blackhole());
                    }
                    return UnitValue.INSTANCE;
                }
            case 3:
                Failures.throwOnFailure(obj);
                // Builds a GET for the fixed latest-release path under baseUrl, asking for the
                // release API's JSON media type.
                RequestBuilder requestBuilder = new RequestBuilder();
                HttpService apiConfig = (HttpService) this.captured;
                requestBuilder.url(apiConfig.baseUrl.concat("/repos/example-user/tortemex/releases/latest"));
                requestBuilder.header("Accept", "application/vnd.github+json");
                requestBuilder.get();
                HttpRequest request = new HttpRequest(requestBuilder);
                Object result;
                Throwable error;
                fetch: {
                    HttpResponse response;
                    // An IOException while executing the call skips to the error path below, with
                    // no response to close.
                    try {
                        OkHttpClient client = apiConfig.client;
                        response = new HttpCall(client, request).execute();
                    } catch (IOException e) {
                        error = e;
                        break fetch;
                    }
                    try {
                        // An unsuccessful response becomes a Failure naming the status, e.g. "HTTP
                        // 404".
                        if (!response.successful) {
                            result = new Failure("HTTP " + response.code);
                        } else {
                            ResponseBody body = response.body;
                            String text;
                            // A missing body or null text gives "Empty response"; otherwise the
                            // text is decoded as a Release with the service's Json instance.
                            if (body != null && (text = body.string()) != null) {
                                Json json = apiConfig.json;
                                json.getClass();
                                Release release = (Release) json.decodeFromString((DeserializationStrategy) Release.Companion.serializer(), text);
                                Iterator iterator = release.assets.iterator();
                                Object candidate;
                                // first asset whose name ends with ".apk", ignoring case
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                } while (!StringChecks.endsWith(((Asset) candidate).name, ".apk", true));
                                // Example: assets "app.zip" and "App.APK" select "App.APK"; when
                                // no asset matches, the result is the failure below.
                                Asset asset = (Asset) candidate;
                                if (asset == null) {
                                    result = new Failure("Release has no APK asset");
                                } else {
                                    // Success carries the release tag together with the chosen
                                    // asset's url and size.
                                    result = new Success(new ApkInfo(release.tagName, asset.url, asset.size));
                                }
                            } else {
                                result = new Failure("Empty response");
                            }
                        }
                    } catch (Throwable e) {
                        // Anything thrown while reading or decoding is passed with the response to
                        // FutureUtils.addSuppressed and rethrown; an IOException lands in the
                        // error path, and other throwables leave invokeSuspend.
                        try {
                            FutureUtils.addSuppressed(response, e);
                            throw e;
                        } catch (IOException closeError) {
                            error = closeError;
                            break fetch;
                        }
                    }
                    try {
                        // The response is closed only after the result is built; a failure on
                        // close replaces that result with an error Failure.
                        response.close();
                        return result;
                    } catch (IOException e) {
                        error = e;
                    }
                }
                // Error path: the Failure uses the exception's message, or "Network error" when
                // the message is null.
                String message = error.getMessage();
                return new Failure(message == null ? "Network error" : message);
            case 4:
                Failures.throwOnFailure(obj);
                ((Starter) this.captured).start();
                return UnitValue.INSTANCE;
            case 5:
                Failures.throwOnFailure(obj);
                ((Stopper) this.captured).stop();
                return UnitValue.INSTANCE;
            case 6:
                Failures.throwOnFailure(obj);
                CoroutineHolder coroutineHolder = (CoroutineHolder) this.captured;
                // Stores the computed value in the holder and also returns it, so the holder's
                // result and the coroutine's result are the same value.
                return coroutineHolder.result = Compute.compute(coroutineHolder.first, coroutineHolder.second);
            case 7:
                Failures.throwOnFailure(obj);
                // Runs the captured object through the static TaskRunner.run.
                TaskRunner.run((TaskRunner) this.captured);
                return UnitValue.INSTANCE;
            default:
                Failures.throwOnFailure(obj);
                ((Function0) this.captured).invoke();
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Builds a fresh instance on every call and passes Unit as the resume value; only kinds 2, 3
     * and 6 return the body's result, while the rest return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.switchIndex;
        Unit unit = UnitValue.INSTANCE;
        switch (index) {
            case 0:
                ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            // Kind 1 is the only kind whose first argument is cast to ConstraintsState rather than
            // CoroutineScope.
            case 1:
                ((TaskSuspendLambda) create((ConstraintsState) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 3:
                return ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 4:
                ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 5:
                ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 6:
                return ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 7:
                ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }
}
