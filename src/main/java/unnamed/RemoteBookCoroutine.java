/*
 * Coroutine body that talks to a book server in one of two ways, chosen by variant. Variant 0
 * sends an authenticated GET for the book's synced package, optionally resuming from a byte
 * offset, and returns a DownloadStream or a DownloadFailure. Variant 1 sends the reader's locator
 * and a timestamp as a JSON PATCH and returns SyncSuccess or SyncFailure. Each call goes through
 * invoke, which uses create to make a fresh copy bound to the caller's continuation; invokeSuspend
 * then does the HTTP work in one pass. Network IOExceptions become failure values, and other
 * throwables escape unchecked.
 */
package unnamed;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonObject;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class RemoteBookCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // 0: audiobook download, 1: position sync
   public final int variant;
   /**
    * When true, both variants build or obtain a client with a custom trust setup before sending.
    */
   public final boolean allowCustomTrust;
   /**
    * Variant 0 stores the CoroutineScope here, set in create; variant 1 stores the
    * RemoteSyncService.
    */
   public Object receiver;
   public final String baseUrl;
   public final String bookId;
   public final String token;
   /**
    * Variant 0 keeps the RemoteSyncService here; variant 1 keeps the locator JSON string.
    */
   public final Object captured;
   /**
    * Variant 0 reads this as the byte offset to resume from; variant 1 sends it as the timestamp
    * value.
    */
   public final long startOffset;

   /**
    * Builds a variant 1 (position sync) instance; the arity of 2 matches the scope and
    * continuation that invoke takes.
    */
   public RemoteBookCoroutine(boolean allowCustomTrust, RemoteSyncService api, String baseUrl, String bookId, String token, String locator, long timestamp, Continuation completion) {
      super(2, completion);
      this.variant = 1;
      this.allowCustomTrust = allowCustomTrust;
      this.receiver = api;
      this.baseUrl = baseUrl;
      this.bookId = bookId;
      this.token = token;
      this.captured = locator;
      this.startOffset = timestamp;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      int variant = this.variant;
      Object captured = this.captured;
      switch (variant) {
         case 0:
            {
               RemoteSyncService api = (RemoteSyncService) captured;
               String token = this.token;
               long startOffset = this.startOffset;
               RemoteBookCoroutine coroutine = new RemoteBookCoroutine(allowCustomTrust, api, baseUrl, bookId, token, startOffset, completion);
               coroutine.receiver = value;
               return coroutine;
            }
         default:
            {
               RemoteSyncService api = (RemoteSyncService) this.receiver;
               String locator = (String) captured;
               long timestamp = this.startOffset;
               return new RemoteBookCoroutine(allowCustomTrust, api, baseUrl, bookId, this.token, locator, timestamp, completion);
            }
      }
   }

   @Override
   public final Object invoke(Object scopeArg, Object completionArg) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
      Continuation completion = (Continuation) completionArg;
      switch (variant) {
         case 0:
            return ((RemoteBookCoroutine) create(coroutineScope, completion)).invokeSuspend(unit);
         default:
            return ((RemoteBookCoroutine) create(coroutineScope, completion)).invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         int variant = this.variant;
         String token = this.token;
         String bookId = this.bookId;
         String baseUrl = this.baseUrl;
         long startOffset = this.startOffset;
         Object captured = this.captured;
         boolean allowCustomTrust = this.allowCustomTrust;
         switch (variant) {
            case 0:
               {
                  CoroutineScope scope = (CoroutineScope) this.receiver;
                  // Rethrows any failure the coroutine was resumed with, before any network work.
                  ResultKt.throwOnFailure(result);
                  OkHttpClient client = ((RemoteSyncService) captured).httpClient;
                  Long totalLength = null;
                  if (allowCustomTrust) {
                     // Builds a TLS context with a single CustomTrustManager and derives a new
                     // client from the shared one through newBuilder, leaving the shared client as
                     // it was.
                     CustomTrustManager[] managers = new CustomTrustManager[1];
                     CustomTrustManager manager = managers[0] = new CustomTrustManager(1);
                     SSLContext context = SSLContext.getInstance("TLS");
                     context.init(null, (TrustManager[]) managers, new SecureRandom());
                     OkHttpClient.Builder builder = client.newBuilder();
                     SSLSocketFactory socketFactory = context.getSocketFactory();
                     builder.sslSocketFactory(socketFactory, manager);
                     client = new OkHttpClient(builder);
                  }
                  RequestBuilder request = new RequestBuilder();
                  request.url(baseUrl + "/api/books/" + bookId + "/synced");
                  request.addHeader("Authorization", "Bearer ".concat(token));
                  request.addHeader("Accept", "application/audiobook+zip");
                  // Only a positive offset adds an open-ended Range header; an offset of 0
                  // requests the whole file. Example: startOffset = 4096 sends bytes=4096-.
                  if (startOffset > 0L) {
                     request.addHeader("Range", "bytes=" + startOffset + "-");
                  }
                  Object outcome;
                  try {
                     if (false) {
                        throw (IOException) null;
                     }
                     HttpRequest httpRequest = new HttpRequest(request);
                     HttpResponse response = new HttpCall(client, httpRequest).execute();
                     Headers headers = response.headers;
                     int code = response.code;
                     ResponseBody body = response.body;
                     if (response.successful && body != null) {
                        boolean partial;
                        // A 206 reply means the server honoured the Range request, so the stream
                        // covers the requested range rather than the whole file.
                        if (code == 206) {
                           partial = true;
                        } else {
                           partial = false;
                        }
                        if (partial) {
                           String contentRange = headers.get("Content-Range");
                           if (contentRange == null) {
                              contentRange = null;
                           }
                           if (contentRange != null) {
                              // The total size is the text after the last '/' of Content-Range.
                              // Example: bytes 4096-9999/10000 gives 10000.
                              totalLength = NumberParsing.toLongOrNull(StringUtils2.substringAfterLast('/', contentRange, contentRange));
                           }
                        } else {
                           String contentLength = headers.get("Content-Length");
                           if (contentLength == null) {
                              contentLength = null;
                           }
                           if (contentLength != null) {
                              // For a full reply, the total comes from Content-Length.
                              totalLength = NumberParsing.toLongOrNull(contentLength);
                           }
                        }
                        // A missing or non-numeric header leaves the length at -1.
                        long length = totalLength != null ? totalLength.longValue() : -1L;
                        try {
                           // If the coroutine was cancelled, the body is closed before the
                           // cancellation is rethrown, so the open response is not left behind.
                           CommonUtils.ensureActive(scope.getCoroutineContext());
                        } catch (Throwable e) {
                           body.close();
                           throw e;
                        }
                        // On success the open body is handed to the caller inside DownloadStream
                        // and is not closed here.
                        outcome = new DownloadStream(body, length, partial);
                     } else {
                        // An unsuccessful reply closes any body and reports the status code, for
                        // example HTTP 404.
                        if (body != null) {
                           body.close();
                        }
                        outcome = new DownloadFailure(new IOException("HTTP " + code));
                     }
                  } catch (IOException e) {
                     // Connection or I/O errors from executing the call become a DownloadFailure
                     // instead of propagating.
                     outcome = new DownloadFailure(e);
                  }
                  return outcome;
               }
            default:
               {
                  ResultKt.throwOnFailure(result);
                  RemoteSyncService api = (RemoteSyncService) this.receiver;
                  OkHttpClient client = api.httpClient;
                  if (allowCustomTrust) {
                     // Variant 1 leaves the trust setup to RemoteSyncService.withCustomTrust.
                     client = RemoteSyncService.withCustomTrust(api, client);
                  }
                  String locator = (String) captured;
                  // LinkedHashMap keeps insertion order, so the body serializes locator before
                  // timestamp.
                  Map map = new LinkedHashMap<>();
                  Json json = api.json;
                  // The locator must itself be JSON; it is embedded as a parsed element, not as a
                  // quoted string. A malformed locator throws from decodeFromString and escapes
                  // through the outer catch.
                  JsonElement locatorElement = (JsonElement) json.decodeFromString(JsonElementSerializer.INSTANCE, locator);
                  JsonElement previousLocator = (JsonElement) map.put("locator", locatorElement);
                  Long timestamp = new Long(startOffset);
                  SerialDescriptor literalDescriptor = JsonElements.literalDescriptor;
                  // isString set to false makes the timestamp an unquoted JSON number, giving a
                  // body of the form {"locator":{...},"timestamp":1234}.
                  JsonElement previousTimestamp = (JsonElement) map.put("timestamp", new JsonLiteral(timestamp, false, null));
                  String body = new JsonObject(map).toString();
                  RequestBuilder request = new RequestBuilder();
                  request.url(baseUrl + "/api/v2/books/" + bookId + "/positions");
                  request.addHeader("Authorization", "Bearer " + token);
                  RequestBody emptyBody = HttpBody.EMPTY;
                  Pattern typePattern = ContentType.pattern;
                  // Sends the body with PATCH and an application/json content type.
                  request.method("PATCH", RequestBodies.create(body, HttpHelpers.parseContentType("application/json")));
                  HttpRequest httpRequest = new HttpRequest(request);
                  Object outcome;
                  IOException failure;
                  // Every IOException path breaks out of this block with failure set, and each one
                  // ends as a SyncFailure below.
                  attempt: {
                     HttpResponse response;
                     try {
                        if (false) {
                           throw (IOException) null;
                        }
                        response = new HttpCall(client, httpRequest).execute();
                     } catch (IOException e) {
                        failure = e;
                        break attempt;
                     }
                     try {
                        // Any response that completes, including an unsuccessful one, becomes an
                        // outcome here; only response.successful gives SyncSuccess.
                        outcome = response.successful ? SyncSuccess.INSTANCE : new SyncFailure(new IOException("HTTP " + response.code));
                     } catch (Throwable e1) {
                        try {
                           throw e1;
                        } catch (Throwable e2) {
                           try {
                              if (false) {
                                 throw (IOException) null;
                              }
                              // On an unexpected error, the response is closed with the error
                              // attached before it is rethrown; an IOException while closing
                              // becomes the failure instead.
                              HttpHelpers.closeFinally(response, e1);
                              throw e2;
                           } catch (IOException e3) {
                              failure = e3;
                              break attempt;
                           }
                        }
                     }
                     try {
                        if (false) {
                           throw (IOException) null;
                        }
                        // The response is closed before the outcome is returned; an error while
                        // closing discards the outcome and reports a SyncFailure.
                        response.close();
                        return outcome;
                     } catch (IOException e1) {
                        failure = e1;
                     }
                  }
                  outcome = new SyncFailure(failure);
                  return outcome;
               }
         }
      } catch (Throwable thrown) {
         // Rethrows anything else, checked exceptions included, without wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Builds a variant 0 (download) instance; receiver stays unset until create stores the scope
    * there.
    */
   public RemoteBookCoroutine(boolean allowCustomTrust, RemoteSyncService api, String baseUrl, String bookId, String token, long startOffset, Continuation completion) {
      super(2, completion);
      this.variant = 0;
      this.allowCustomTrust = allowCustomTrust;
      this.captured = api;
      this.baseUrl = baseUrl;
      this.bookId = bookId;
      this.token = token;
      this.startOffset = startOffset;
   }

   /**
    * The unchecked cast to the erased type parameter lets a checked Throwable be thrown without a
    * throws clause; the method never returns, and its return type only lets callers write throw in
    * front of the call.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
