/*
 * Coroutine body that asks a server for its status and returns the version string it reports, or
 * null. It uses the Database's client, wrapped by Database.authorize when forcePost is set, and
 * sends a GET to basePath + "/status". A successful body is decoded as AbsServerInfoResponse with
 * the Database's Json instance. Every failure returns null instead of throwing: a non-successful
 * status, a missing body or text, or any exception from the call or from decoding.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

public final class StatusFetchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $basePath;
    public final boolean $forcePost;
    public final Database this$0;

    /**
     * The captured arguments let create build a fresh copy for each start of the coroutine.
     */
    public StatusFetchLambda(boolean forcePost, Database speechEngine, String str, Continuation continuation) {
        super(2, continuation);
        this.$forcePost = forcePost;
        this.this$0 = speechEngine;
        this.$basePath = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Database speechEngine = this.this$0;
        return new StatusFetchLambda(this.$forcePost, speechEngine, this.$basePath, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for each invocation, casting the first argument to CoroutineScope,
        // and runs the body with Unit as its input.
        return ((StatusFetchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed result passed in, before any request is made.
        Failures.throwOnFailure(obj);
        boolean forcePost = this.$forcePost;
        Database speechEngine = this.this$0;
        // When forcePost is true, the client is passed through Database.authorize; otherwise the
        // shared client is used unchanged.
        OkHttpClient client = forcePost ? Database.authorize(speechEngine, speechEngine.client) : speechEngine.client;
        RequestBuilder requestBuilder = new RequestBuilder();
        // For example, a base path of "/api" sends the request to "/api/status".
        String statusPath = this.$basePath + "/status";
        requestBuilder.url(statusPath);
        requestBuilder.get();
        HttpRequest request = new HttpRequest(requestBuilder);
        try {
            HttpResponse status = new HttpCall(client, request).execute();
            // A non-successful response returns null without reading the body.
            if (!status.successful) {
                return null;
            }

            ResponseBody body = status.body;
            if (body == null) {
                return null;
            }

            String text = body.string();
            if (text == null) {
                return null;
            }

            Json json = speechEngine.json;
            // A parse failure lands in the catch below and returns null, the same as a network
            // error.
            AbsServerInfoResponse response = (AbsServerInfoResponse) json.decodeFromString((KSerializer) AbsServerInfoResponseSerializer.INSTANCE, text);
            // Only serverVersion is returned; the rest of the response is dropped.
            return response.serverVersion;
        } catch (Exception e) {
        }
        return null;
    }
}
