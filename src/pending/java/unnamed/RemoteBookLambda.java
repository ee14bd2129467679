package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Coroutine body for two remote calls: case 0 fetches an ebook stream, any other index opens a
 * play session.
 */
public final class RemoteBookLambda extends SuspendLambda implements Function2 {

   public final boolean useRefresh;
   public final SpeechEngine client;
   public final String baseUrl;
   public final String itemId;
   public final String ebookId;
   public final int caseIndex;
   public final String token;

   public RemoteBookLambda(boolean useRefresh, SpeechEngine client, String baseUrl, String itemId, String ebookId, String
         token, Continuation completion, int caseIndex) {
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
      SpeechEngine engine = this.client;
      boolean refresh = this.useRefresh;
      switch (index) {
         case 0: {
                 Failures.throwOnFailure(result);
                 // When useRefresh is set, the request goes through the client returned by
                 // refreshedClient instead of the engine's default client.
                 HttpClient httpClient = engine.httpClient;
                 if (refresh) {
                    httpClient = SpeechEngine.refreshedClient(engine, httpClient);
                 }
                        RequestBuilder builder = new RequestBuilder();
                        builder.url(baseUrl + "/api/items/" + itemId + "/ebook/" + ebookId);
                        builder.header("Authorization", "Bearer " + token);
                        builder.get();
                        ListState request = new ListState(builder);
                        ApiResult apiResult;

                        try {
                           Response response = new ClientConfig(httpClient, request).execute();
                           ResponseBody body = response.body;
                           // A missing body counts as a failure even on a success status.
                           if (body == null) {
                              apiResult = new ApiFailure(new IOException("Empty response body"));
                           } else if (response.successful) {
                              // The open body is handed to the caller, who must close it; it is
                              // closed here only on a failure status.
                              apiResult = new ApiSuccess(body);
                           } else {
                              body.close();
                              apiResult = new ApiFailure(new IOException("HTTP " + response.code));
                           }
                        } catch (IOException e) {
                           apiResult = new ApiFailure(e);
                        }
                        return apiResult;
         }
         default: {
                 Failures.throwOnFailure(result);
                 // Request body carries the source URL plus the accepted audio MIME types.
                 HttpClient httpClient = refresh ? SpeechEngine.refreshedClient(engine, engine.httpClient) : engine.httpClient;
                        PlayRequest playRequest = new PlayRequest(new UrlSource(baseUrl), EmojiCallbackHolder.listOf(new String[]{
                              "audio/mpeg", "audio/mp4", "audio/aac", "audio/flac", "audio/ogg", "audio/x-m4a",
                              "audio/x-m4b"
                        }));
                        MediaTypeCompanion mediaTypeCompanion = MediaTypeHolder.companion;
                        JsonCodec json = engine.json;
                        json.getClass();
                        RequestBody requestBody = RequestBodies.create(json.encodeToString(
                              (SerializerInterface) PlayRequest.Companion.serializer(), playRequest), engine.mediaType);
                        RequestBuilder builder = new RequestBuilder();
                        // In this branch the URL is built from itemId as host and ebookId as item,
                        // so the constructor arguments are shifted relative to case 0.
                        builder.url(itemId + "/api/items/" + ebookId + "/play");
                        builder.header("Authorization", "Bearer ".concat(token));
                        builder.method("POST", requestBody);
                        ListState request = new ListState(builder);
                        PlayResult playResult;

                        try {
                           Response response = new ClientConfig(httpClient, request).execute();
                           if (!response.successful) {
                              playResult = new PlayFailure(new IOException("HTTP " + response.code));
                           } else {
                              ResponseBody body = response.body;
                              String bodyText;
                              if (body != null) {
                                 bodyText = body.string();
                              } else {
                                 bodyText = null;
                              }

                              // A null or empty body on a success status becomes a failure rather
                              // than a decode error.
                              if (bodyText != null && bodyText.length() != 0) {
                                 JsonCodec localJson = engine.json;
                                 localJson.getClass();
                                 PlayResponse playResponse = (PlayResponse) localJson.decodeFromString(
                                       (SerializerInterface) PlayResponse.Companion.serializer(), bodyText);
                                 Iterable trackDtos = playResponse.tracks;
                                 // Presizes from the track count, falling back to 10 when the size
                                 // is unknown.
                                 ArrayList tracks = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(trackDtos, 10));
                                 for (TrackDto item : (Iterable<TrackDto>) trackDtos) {
                                    tracks.add(new TrackInfo(item.index, item.startOffset, item.duration, item.url,
                                          item.mimeType));
                                 }

                                 // Without a positive reported duration, sum up the track durations.
                                 double totalDuration = playResponse.duration;
                                 // Also catches NaN, since NaN > 0 is false; e.g. tracks of 120.5
                                 // and 300 give 420.5.
                                 if (!(totalDuration > 0.0)) {
                                    totalDuration = 0.0;
                                    Iterator iterator = tracks.iterator();

                                    while (iterator.hasNext()) {
                                       TrackInfo track = (TrackInfo) iterator.next();
                                       totalDuration += track.duration;
                                    }
                                 }

                                 String sessionId = playResponse.id;
                                 Iterable chapterDtos = playResponse.chapters;
                                 ArrayList chapters = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(chapterDtos, 10));
                                 for (ChapterDto item : (Iterable<ChapterDto>) chapterDtos) {
                                    chapters.add(new ChapterInfo(item.start, item.end, item.id, item.title));
                                 }

                                 PlaySession playSession = new PlaySession(sessionId, tracks, chapters,
                                       playResponse.position, totalDuration);
                                 playResult = new PlaySuccess(playSession);
                              } else {
                                 playResult = new PlayFailure(new IOException("Empty play session response"));
                              }
                           }
                        } catch (IOException e) {
                           // Only IOException is turned into a failure; decode errors propagate to
                           // the caller.
                           playResult = new PlayFailure(e);
                        }
                        return playResult;
         }
      }
   }

      /**
       * caseIndex is normalised: 0 stays 0 and every other value becomes 1.
       */
      public Continuation create(Object value, Continuation completion) {
         int index = this.caseIndex;
         boolean refresh = this.useRefresh;
         SpeechEngine engine = this.client;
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
