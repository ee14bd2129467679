/*
 * A Kotlin suspend lambda that runs one of two authenticated HTTP calls against a server API, with
 * caseIndex choosing the call. Case 0 fetches an ebook by GET and returns an ApiResult. Any other
 * case posts a JSON play request that lists the accepted audio MIME types, then turns the reply
 * into a PlayResult holding a PlaySession of tracks and chapters. create copies all fields into a
 * new instance for a continuation, and invoke runs that copy right away and returns its result.
 * Both calls send a bearer token, and an IOException becomes a failure result rather than being
 * thrown.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class RemoteBookLambda extends SuspendLambda implements Function2<Object, Object, Object> {

   /**
    * When true, the client returned by Database.authorize replaces the plain client for the
    * request.
    */
   public final boolean useRefresh;
   public final Database client;
   public final String baseUrl;
   public final String itemId;
   public final String ebookId;
   /**
    * 0 selects the ebook GET; every other value selects the play POST.
    */
   public final int caseIndex;
   public final String token;

   public RemoteBookLambda(boolean useRefresh, Database client, String baseUrl, String itemId, String ebookId, String
         token, Continuation completion, int caseIndex) {
      // Arity 2 for Function2: a coroutine scope and the continuation.
      super(2, completion);
      this.caseIndex = caseIndex;
      this.useRefresh = useRefresh;
      this.client = client;
      this.baseUrl = baseUrl;
      this.itemId = itemId;
      this.ebookId = ebookId;
      this.token = token;
   }

   public Object invoke(Object scope, Object completion) {
      int index = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation continuation = (Continuation) completion;
      switch (index) {
         // The copy's invokeSuspend result is returned as is, so the caller receives the ApiResult
         // or PlayResult.
         case 0: return ((RemoteBookLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
         default: return ((RemoteBookLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
      }
   }

   public Object invokeSuspend(Object result) {
      int index = this.caseIndex;
      String token = this.token;
      String ebookId = this.ebookId;
      String itemId = this.itemId;
      String baseUrl = this.baseUrl;
      Database engine = this.client;
      boolean refresh = this.useRefresh;
      switch (index) {
         case 0: {
                 // Rethrows if the resume value is a failed Result, before any request is built.
                 Failures.throwOnFailure(result);
                 OkHttpClient httpClient = engine.client;
                 if (refresh) {
                    httpClient = Database.authorize(engine, httpClient);
                 }
                        RequestBuilder builder = new RequestBuilder();
                        // Example: a baseUrl of base, itemId 42 and ebookId 7 give
                        // base/api/items/42/ebook/7.
                        builder.url(baseUrl + "/api/items/" + itemId + "/ebook/" + ebookId);
                        builder.header("Authorization", "Bearer " + token);
                        builder.get();
                        HttpRequest request = new HttpRequest(builder);
                        ApiResult apiResult;

                        try {
                           HttpResponse response = new HttpCall(httpClient, request).execute();
                           ResponseBody body = response.body;
                           // A missing body counts as a failure even when the status was
                           // successful.
                           if (body == null) {
                              apiResult = new ApiFailure(new IOException("Empty response body"));
                           } else if (response.successful) {
                              // The body is handed over unread and still open, so whoever consumes
                              // the ApiSuccess has to close it.
                              apiResult = new ApiSuccess(body);
                           } else {
                              // On an error status the body is closed here, because no one else
                              // receives it.
                              body.close();
                              apiResult = new ApiFailure(new IOException("HTTP " + response.code));
                           }
                        } catch (IOException e) {
                           // Only IOException is mapped to ApiFailure; any other exception from
                           // the call escapes.
                           apiResult = new ApiFailure(e);
                        }
                        return apiResult;
         }
         default: {
                 Failures.throwOnFailure(result);
                 // Chooses the client the same way as the GET case, written as a conditional.
                 OkHttpClient httpClient = refresh ? Database.authorize(engine, engine.client) : engine.client;
                        // The request body lists the audio MIME types the client accepts, together
                        // with a UrlSource built from baseUrl.
                        PlayRequest playRequest = new PlayRequest(new UrlSource(baseUrl), CollectionsKt.listOf(new String[]{
                              "audio/mpeg", "audio/mp4", "audio/aac", "audio/flac", "audio/ogg", "audio/x-m4a",
                              "audio/x-m4b"
                        }));
                        MediaType.Companion mediaTypeCompanion = MediaType.Companion;
                        Json json = engine.json;
                        // getClass() throws NullPointerException here if the Json instance is
                        // null, so the failure happens before encoding.
                        json.getClass();
                        // The PlayRequest is serialized to a JSON string and wrapped with the
                        // engine's media type.
                        RequestBody requestBody = RequestBodies.create(json.encodeToString(
                              (KSerializer) PlayRequest.Companion.serializer(), playRequest), engine.mediaType);
                        RequestBuilder builder = new RequestBuilder();
                        builder.url(itemId + "/api/items/" + ebookId + "/play");
                        builder.header("Authorization", "Bearer ".concat(token));
                        builder.method("POST", requestBody);
                        HttpRequest request = new HttpRequest(builder);
                        PlayResult playResult;

                        try {
                           HttpResponse response = new HttpCall(httpClient, request).execute();
                           // An error status closes any body and reports the status code, for
                           // example HTTP 404.
                           if (!response.successful) {
                              if (response.body != null) {
                                 response.body.close();
                              }
                              playResult = new PlayFailure(new IOException("HTTP " + response.code));
                           } else {
                              ResponseBody body = response.body;
                              String bodyText;
                              if (body != null) {
                                 // string() reads the whole body into memory and closes it.
                                 bodyText = body.string();
                              } else {
                                 bodyText = null;
                              }

                              // Decoding is attempted only for non-empty text; a null or
                              // zero-length body goes to the empty-session failure.
                              if (bodyText != null && bodyText.length() != 0) {
                                 Json localJson = engine.json;
                                 localJson.getClass();
                                 // Decoding errors are not IOExceptions, so they escape the catch
                                 // below instead of becoming a PlayFailure.
                                 AbsPlaySessionResponse playResponse = (AbsPlaySessionResponse) localJson.decodeFromString(
                                       (KSerializer) AbsPlaySessionResponseSerializer.INSTANCE, bodyText);
                                 Iterable trackDtos = playResponse.audioTracks;
                                 ArrayList tracks = new ArrayList<>(CollectionUtils.sizeOrDefault(trackDtos, 10));
                                 for (AbsPlayAudioTrack item : (Iterable<AbsPlayAudioTrack>) trackDtos) {
                                    // Each track is copied field by field into a new
                                    // AbsPlayAudioTrack, keeping the server's order.
                                    tracks.add(new AbsPlayAudioTrack(item.index, item.startOffset, item.duration, item.contentUrl,
                                          item.mimeType));
                                 }

                                 // Without a positive reported duration, sum up the track durations.
                                 double totalDuration = playResponse.duration;
                                 // The negated test also sends NaN, zero and negative durations to
                                 // the summing path. For example, a duration of 0 with tracks of
                                 // 120.5 and 300 gives 420.5.
                                 if (!(totalDuration > 0.0)) {
                                    totalDuration = 0.0;
                                    Iterator iterator = tracks.iterator();

                                    while (iterator.hasNext()) {
                                       AbsPlayAudioTrack track = (AbsPlayAudioTrack) iterator.next();
                                       totalDuration += track.duration;
                                    }
                                 }

                                 String sessionId = playResponse.id;
                                 Iterable chapterDtos = playResponse.chapters;
                                 ArrayList chapters = new ArrayList<>(CollectionUtils.sizeOrDefault(chapterDtos, 10));
                                 for (AbsPlayChapter item : (Iterable<AbsPlayChapter>) chapterDtos) {
                                    // Chapter data is rearranged into ChapterInfo in the order
                                    // start, end, id, title.
                                    chapters.add(new ChapterInfo(item.start, item.end, item.id, item.title));
                                 }

                                 // The session keeps the server's id and currentTime but uses the
                                 // duration that may have been recomputed above.
                                 PlaySession playSession = new PlaySession(sessionId, tracks, chapters,
                                       playResponse.currentTime, totalDuration);
                                 playResult = new PlaySuccess(playSession);
                              } else {
                                 playResult = new PlayFailure(new IOException("Empty play session response"));
                              }
                           }
                        } catch (IOException e) {
                           // Network failures, including ones thrown while the body is read,
                           // become a PlayFailure.
                           playResult = new PlayFailure(e);
                        }
                        return playResult;
         }
      }
   }

      /**
       * The value argument is ignored. Index 0 stays 0 and every other index becomes 1, so the
       * copy keeps the chosen request while binding the new continuation.
       */
      public Continuation create(Object value, Continuation completion) {
         int index = this.caseIndex;
         boolean refresh = this.useRefresh;
         Database engine = this.client;
         String baseUrl = this.baseUrl;
         String itemId = this.itemId;
         String ebookId = this.ebookId;
         switch (index) {
            case 0: String token = this.token;
                    return new RemoteBookLambda(refresh, engine, baseUrl, itemId, ebookId, token, completion, 0);
            default: String playToken = this.token;
                     return new RemoteBookLambda(refresh, engine, baseUrl, itemId, ebookId, playToken, completion, 1);
         }
      }
}
