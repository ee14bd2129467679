/*
 * Runs one authenticated GET as a coroutine body and turns the outcome into a result object.
 * Variant 0 lists libraries, variant 1 builds a progress map and variant 2 a list of user items,
 * both of these from /api/me, and variant 3 lists synced books through RemoteSyncService. invoke
 * makes a fresh copy through create and runs invokeSuspend with Unit. invokeSuspend takes its
 * response straight from HttpCall.execute and returns a value on every path without suspending.
 * IOExceptions from the call and decoding errors come back as the variant's Failed type, and when
 * refresh is set a replacement client is built before the request.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

public final class LibraryApiFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * A Database in variants 0 to 2 and a RemoteSyncService in variant 3; create and invokeSuspend
     * cast it, so a mismatched source fails with ClassCastException.
     */
    public final Object source;
    public final String baseUrl;
    /**
     * When true, variants 0 to 2 swap in the client from Database.authorize and variant 3 the one
     * from RemoteSyncService.withCustomTrust; otherwise the stored client is used as is.
     */
    public final boolean refresh;
    /**
     * Sent as a Bearer credential in the Authorization header.
     */
    public final String token;
    /**
     * Values 0 to 3 select the request; anything else is handled as 3 by the default branches.
     */
    public final int variant;

    public LibraryApiFetcher(boolean forceRefresh, Object source, String baseUrl, String token, Continuation continuation, int i) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.variant = i;
        this.refresh = forceRefresh;
        this.source = source;
        this.baseUrl = baseUrl;
        this.token = token;
    }

    @Override
    public final Continuation create(Object continuation, Continuation continuation2) {
        switch (this.variant) {
            case 0:
                Database database = (Database) this.source;
                String str2 = this.token;
                return new LibraryApiFetcher(this.refresh, database, this.baseUrl, str2, continuation2, 0);
            case 1:
                Database database2 = (Database) this.source;
                String str3 = this.token;
                return new LibraryApiFetcher(this.refresh, database2, this.baseUrl, str3, continuation2, 1);
            case 2:
                Database database3 = (Database) this.source;
                String str4 = this.token;
                return new LibraryApiFetcher(this.refresh, database3, this.baseUrl, str4, continuation2, 2);
            default:
                RemoteSyncService bookSyncApi = (RemoteSyncService) this.source;
                String str5 = this.token;
                return new LibraryApiFetcher(this.refresh, bookSyncApi, this.baseUrl, str5, continuation2, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Each call creates a fresh frame, so repeated invocations run independently; Unit
                // is passed as the resume value.
                return ((LibraryApiFetcher) create(scope, continuation)).invokeSuspend(unit);
            case 1:
                return ((LibraryApiFetcher) create(scope, continuation)).invokeSuspend(unit);
            case 2:
                return ((LibraryApiFetcher) create(scope, continuation)).invokeSuspend(unit);
            default:
                return ((LibraryApiFetcher) create(scope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                // Rethrows when the frame is resumed with a failed Result; with Unit it does
                // nothing.
                Failures.throwOnFailure(obj);
                Database database = (Database) this.source;
                OkHttpClient httpClient = database.client;
                if (this.refresh) {
                    httpClient = Database.authorize(database, httpClient);
                }
                RequestBuilder builder = new RequestBuilder();
                // The path is appended to baseUrl as is, so a base "B" gives "B/api/libraries" and
                // a base ending in a slash gives a double slash.
                builder.url(this.baseUrl + "/api/libraries");
                builder.addHeader("Authorization", "Bearer " + this.token);
                builder.get();
                HttpRequest request = new HttpRequest(builder);
                LibrariesResult library;
                try {
                    HttpResponse response = new HttpCall(httpClient, request).execute();
                    ResponseBody body = response.body;
                    // An unsuccessful response has its body closed and becomes a failure carrying
                    // "HTTP " plus the status, for example "HTTP 401".
                    if (!response.successful) {
                        if (body != null) {
                            body.close();
                        }
                        return new LibrariesFailed(new IOException("HTTP " + response.code));
                    }
                    // A missing body or a null string falls through both ifs to the "Empty
                    // response body" failure below.
                    if (body != null) {
                        String text = body.string();
                        if (text != null) {
                            Json json = database.json;
                            json.getClass();
                            // Malformed JSON, or a shape that does not match LibrariesResponse,
                            // throws here and ends in the catch as LibrariesFailed with that
                            // exception.
                            Iterable entries = ((LibrariesResponse) json.decodeFromString((KSerializer) LibrariesResponse.Companion.serializer(), text)).libraries;
                            // Presized from the entry count, with 10 as the fallback given to
                            // sizeOrDefault.
                            int i = CollectionUtils.sizeOrDefault(entries, 10);
                            ArrayList arrayList = new ArrayList<>(i);
                            for (LibraryEntry entry : (Iterable<LibraryEntry>) entries) {
                                String id = entry.id;
                                String name = entry.name;
                                String mediaType = entry.mediaType;
                                // Each entry becomes a RemoteLibrary in response order, taking
                                // audiobooksOnly from its nested state.
                                boolean d = entry.state.audiobooksOnly;
                                arrayList.add(new RemoteLibrary(id, name, mediaType, d));
                            }
                            return new LibrariesLoaded(arrayList);
                        }
                    }
                    IOException iOException = new IOException("Empty response body");
                    library = new LibrariesFailed(iOException);
                } catch (Exception e) {
                    library = new LibrariesFailed(e);
                }
                return library;
            }
            case 1: {
                Failures.throwOnFailure(obj);
                Database database2 = (Database) this.source;
                OkHttpClient httpClient2 = this.refresh ? Database.authorize(database2, database2.client) : database2.client;
                RequestBuilder builder = new RequestBuilder();
                builder.url(this.baseUrl + "/api/me");
                builder.addHeader("Authorization", "Bearer ".concat(this.token));
                builder.get();
                HttpRequest request = new HttpRequest(builder);
                ProgressResult progress;
                try {
                    // The status code is not examined before reading. Any body is decoded, and one
                    // that does not decode as UserProgressResponse ends in ProgressFailed through
                    // the catch.
                    ResponseBody body = new HttpCall(httpClient2, request).execute().body;
                    if (body != null) {
                        String text = body.string();
                        if (text != null) {
                            Json json = database2.json;
                            json.getClass();
                            Iterable entries = ((UserProgressResponse) json.decodeFromString((KSerializer) UserProgressResponse.Companion.serializer(), text)).entries;
                            ArrayList withIds = new ArrayList<>();
                            for (Object element : entries) {
                                // Entries with an empty bookId are dropped before the map is
                                // built.
                                if (((ProgressEntry) element).bookId.length() > 0) {
                                    withIds.add(element);
                                }
                            }
                            // Capacity comes from Kotlin's mapCapacity with a floor of 16. For 30
                            // kept entries that gives 41; for 5 it gives 7, which is raised to 16.
                            int capacity = MapsKt.mapCapacity(CollectionUtils.sizeOrDefault(withIds, 10));
                            int initialCapacity = capacity < 16 ? 16 : capacity;
                            // A LinkedHashMap keeps response order. A repeated bookId overwrites
                            // the earlier value but keeps that entry's original position.
                            LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
                            for (ProgressEntry entry : (ArrayList<ProgressEntry>) withIds) {
                                String bookId = entry.bookId;
                                // Traced: progression 0.42 is kept. A value of 0.0, a negative
                                // value or NaN, since NaN > 0 is false, becomes
                                // fallbackProgression, and null goes straight to
                                // fallbackProgression.
                                Float progression = entry.progression;
                                float floatValue;
                                // a non-positive progression falls back to the other value
                                if (progression != null) {
                                    if (!(progression.floatValue() > 0.0F)) {
                                        progression = null;
                                    }
                                    if (progression != null) {
                                        floatValue = progression;
                                    } else {
                                        floatValue = entry.fallbackProgression;
                                    }
                                } else {
                                    floatValue = entry.fallbackProgression;
                                }
                                Float value = Float.valueOf(floatValue);
                                // updatedAt may be null and is stored as is.
                                Long updatedAt = entry.updatedAt;
                                map.put(bookId, new RemoteProgress(value, updatedAt));
                            }
                            return new ProgressLoaded(map);
                        }
                    }
                    IOException iOException = new IOException("Empty response body");
                    progress = new ProgressFailed(iOException);
                } catch (Exception e) {
                    progress = new ProgressFailed(e);
                }
                return progress;
            }
            case 2: {
                Failures.throwOnFailure(obj);
                Database database3 = (Database) this.source;
                OkHttpClient httpClient3 = this.refresh ? Database.authorize(database3, database3.client) : database3.client;
                RequestBuilder builder = new RequestBuilder();
                builder.url(this.baseUrl + "/api/me");
                builder.addHeader("Authorization", "Bearer " + this.token);
                builder.get();
                HttpRequest request = new HttpRequest(builder);
                Exception error;
                call:
                {
                    HttpResponse response;
                    boolean successful;
                    try {
                        // Only IOException is caught around execute; it jumps to the end as
                        // UserItemsFailed, while any other exception from execute leaves
                        // invokeSuspend.
                        response = new HttpCall(httpClient3, request).execute();
                        successful = response.successful;
                    } catch (IOException e) {
                        error = e;
                        break call;
                    }
                    ResponseBody body = response.body;
                    try {
                        // As in variant 0, the body is closed and the failure reads "HTTP " plus
                        // the status code.
                        if (!successful) {
                            if (body != null) {
                                body.close();
                            }
                            String message = "HTTP " + response.code;
                            return new UserItemsFailed(new IOException(message));
                        }
                        if (body != null) {
                            String text = body.string();
                            if (text != null) {
                                Json json = database3.json;
                                json.getClass();
                                Iterable items = ((UserItemsResponse) json.decodeFromString((KSerializer) UserItemsResponse.Companion.serializer(), text)).items;
                                int i = CollectionUtils.sizeOrDefault(items, 10);
                                ArrayList arrayList = new ArrayList<>(i);
                                for (UserItemEntry entry : (Iterable<UserItemEntry>) items) {
                                    String id = entry.id;
                                    String label = entry.label;
                                    int position = entry.position;
                                    long timestamp = entry.timestamp;
                                    // UserItem takes position and timestamp before id and label,
                                    // unlike the order in which the entry fields are read.
                                    arrayList.add(new UserItem(position, timestamp, id, label));
                                }
                                return new UserItemsLoaded(arrayList);
                            }
                        }
                        return new UserItemsFailed(new IOException("Empty response body"));
                    } catch (Exception e) {
                        error = e;
                    }
                }
                return new UserItemsFailed(error);
            }
            default: {
                Failures.throwOnFailure(obj);
                RemoteSyncService bookSyncApi = (RemoteSyncService) this.source;
                OkHttpClient httpClient4 = bookSyncApi.httpClient;
                if (this.refresh) {
                    httpClient4 = RemoteSyncService.withCustomTrust(bookSyncApi, httpClient4);
                }
                RequestBuilder builder = new RequestBuilder();
                // The synced=true query asks for synced books only.
                builder.url(this.baseUrl + "/api/books?synced=true");
                builder.addHeader("Authorization", "Bearer " + this.token);
                builder.get();
                HttpRequest request = new HttpRequest(builder);
                SyncedBooksResult books;
                Exception error;
                call:
                {
                    HttpResponse response;
                    try {
                        // As in variant 2, only an IOException from execute becomes a failure
                        // result here.
                        response = new HttpCall(httpClient4, request).execute();
                    } catch (IOException e) {
                        error = e;
                        break call;
                    }
                    try {
                        // the response is closed on every path, as with Kotlin's use
                        try {
                            // An unsuccessful status skips reading the body but still reaches
                            // response.close below.
                            if (!response.successful) {
                                String message = "HTTP " + response.code;
                                books = new SyncedBooksFailed(new IOException(message));
                            } else {
                                ResponseBody body = response.body;
                                String text;
                                if (body != null && (text = body.string()) != null) {
                                    Json json = bookSyncApi.json;
                                    json.getClass();
                                    KSerializer serializer = StorytellerBookResponse.Companion.serializer();
                                    // The body must be a JSON array; each element is converted in
                                    // order through RemoteSyncService.toSyncedBook.
                                    Iterable dtos = (List) json.decodeFromString(new ArrayListSerializer(serializer), text);
                                    int i = CollectionUtils.sizeOrDefault(dtos, 10);
                                    ArrayList arrayList = new ArrayList<>(i);
                                    for (StorytellerBookResponse dto : (Iterable<StorytellerBookResponse>) dtos) {
                                        arrayList.add(RemoteSyncService.toSyncedBook(bookSyncApi, dto));
                                    }
                                    books = new SyncedBooksLoaded(arrayList);
                                } else {
                                    books = new SyncedBooksFailed(new IOException("Empty response body"));
                                }
                            }
                        } catch (Throwable t) {
                            // A throwable here closes the response, with any close failure
                            // attached to it as suppressed, and is rethrown. The outer catch then
                            // turns an Exception into SyncedBooksFailed, while an Error
                            // propagates.
                            CloseableKt.closeFinally(response, t);
                            throw t;
                        }
                        // If close itself throws an Exception, the outer catch replaces the
                        // already built result with SyncedBooksFailed.
                        response.close();
                        return books;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                books = new SyncedBooksFailed(error);
                return books;
            }
        }
    }

}
