package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One suspend-lambda class with four request kinds chosen by variant: 0 loads libraries, 1
 * progress, 2 user items from /api/me, and 3 synced books.
 */
public final class LibraryApiFetcher extends qx6 implements tl2 {
    public final Object source;
    public final String baseUrl;
    public final boolean refresh;
    public final String token;
    public final int variant;

    public LibraryApiFetcher(boolean forceRefresh, Object source, String baseUrl, String token, n31 continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.refresh = forceRefresh;
        this.source = source;
        this.baseUrl = baseUrl;
        this.token = token;
    }

    @Override
    public final n31 create(Object continuation, n31 continuation2) {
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
                BookSyncApi bookSyncApi = (BookSyncApi) this.source;
                String str5 = this.token;
                return new LibraryApiFetcher(this.refresh, bookSyncApi, this.baseUrl, str5, continuation2, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        ek7 unit = ek7.a;
        g51 scope = (g51) obj;
        n31 continuation = (n31) obj2;
        switch (i) {
            case 0:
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
                ip4.t(obj);
                Database database = (Database) this.source;
                c15 httpClient = database.httpClient;
                // A refresh swaps in the client that refreshClient returns before the request is
                // built.
                if (this.refresh) {
                    httpClient = Database.refreshClient(database, httpClient);
                }
                d26 builder = new d26();
                builder.f(this.baseUrl + "/api/libraries");
                builder.a("Authorization", "Bearer " + this.token);
                builder.c();
                wo5 request = new wo5(builder);
                LibrariesResult library;
                try {
                    z26 body = new nw5(httpClient, request).e().t;
                    // A missing body or text falls through to a failure with "Empty response body"
                    // rather than an exception.
                    if (body != null) {
                        String text = body.o();
                        if (text != null) {
                            f73 json = database.json;
                            json.getClass();
                            Iterable entries = ((LibrariesResponse) json.a((wc3) LibrariesResponse.Companion.serializer(), text)).libraries;
                            int i = es0.W(entries, 10);
                            ArrayList arrayList = new ArrayList<>(i);
                            for (LibraryEntry entry : (Iterable<LibraryEntry>) entries) {
                                String id = entry.id;
                                String name = entry.name;
                                String mediaType = entry.mediaType;
                                boolean d = entry.state.enabled;
                                arrayList.add(new RemoteLibrary(id, name, mediaType, d));
                            }
                            return new LibrariesLoaded(arrayList);
                        }
                    }
                    IOException iOException = new IOException("Empty response body");
                    library = new LibrariesFailed(iOException);
                } catch (IOException e) {
                    library = new LibrariesFailed(e);
                }
                return library;
            }
            case 1: {
                ip4.t(obj);
                Database database2 = (Database) this.source;
                // Unlike case 0, this case checks no HTTP status before reading the body.
                c15 httpClient2 = this.refresh ? Database.refreshClient(database2, database2.httpClient) : database2.httpClient;
                d26 builder = new d26();
                builder.f(this.baseUrl + "/api/me");
                builder.a("Authorization", "Bearer ".concat(this.token));
                builder.c();
                wo5 request = new wo5(builder);
                ProgressResult progress;
                try {
                    z26 body = new nw5(httpClient2, request).e().t;
                    if (body != null) {
                        String text = body.o();
                        if (text != null) {
                            f73 json = database2.json;
                            json.getClass();
                            Iterable entries = ((UserProgressResponse) json.a((wc3) UserProgressResponse.Companion.serializer(), text)).entries;
                            ArrayList withIds = new ArrayList<>();
                            for (Object element : entries) {
                                // Entries with an empty bookId are dropped, so the map never holds
                                // an empty key.
                                if (((ProgressEntry) element).bookId.length() > 0) {
                                    withIds.add(element);
                                }
                            }
                            // The map is sized from the filtered count and never below 16.
                            int capacity = i64.U(es0.W(withIds, 10));
                            int initialCapacity = capacity < 16 ? 16 : capacity;
                            LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
                            // A repeated bookId replaces the earlier entry, so the last one in the
                            // response wins.
                            for (ProgressEntry entry : (ArrayList<ProgressEntry>) withIds) {
                                String bookId = entry.bookId;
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
                ip4.t(obj);
                Database database3 = (Database) this.source;
                c15 httpClient3 = this.refresh ? Database.refreshClient(database3, database3.httpClient) : database3.httpClient;
                d26 builder = new d26();
                builder.f(this.baseUrl + "/api/me");
                builder.a("Authorization", "Bearer " + this.token);
                builder.c();
                wo5 request = new wo5(builder);
                IOException error;
                call:
                {
                    x26 response;
                    boolean successful;
                    try {
                        response = new nw5(httpClient3, request).e();
                        successful = response.D;
                    } catch (IOException e) {
                        error = e;
                        break call;
                    }
                    z26 body = response.t;
                    try {
                        // A non-success status closes the body and reports the status code, for
                        // example "HTTP 401".
                        if (!successful) {
                            if (body != null) {
                                body.close();
                            }
                            String message = "HTTP " + response.q;
                            return new UserItemsFailed(new IOException(message));
                        }
                        if (body != null) {
                            String text = body.o();
                            if (text != null) {
                                f73 json = database3.json;
                                json.getClass();
                                Iterable items = ((UserItemsResponse) json.a((wc3) UserItemsResponse.Companion.serializer(), text)).items;
                                int i = es0.W(items, 10);
                                ArrayList arrayList = new ArrayList<>(i);
                                for (UserItemEntry entry : (Iterable<UserItemEntry>) items) {
                                    String id = entry.id;
                                    String label = entry.label;
                                    int position = entry.position;
                                    long timestamp = entry.timestamp;
                                    arrayList.add(new UserItem(position, timestamp, id, label));
                                }
                                return new UserItemsLoaded(arrayList);
                            }
                        }
                        return new UserItemsFailed(new IOException("Empty response body"));
                    } catch (IOException e) {
                        error = e;
                    }
                }
                return new UserItemsFailed(error);
            }
            default: {
                ip4.t(obj);
                BookSyncApi bookSyncApi = (BookSyncApi) this.source;
                c15 httpClient4 = bookSyncApi.httpClient;
                if (this.refresh) {
                    httpClient4 = BookSyncApi.refreshClient(bookSyncApi, httpClient4);
                }
                d26 builder = new d26();
                builder.f(this.baseUrl + "/api/books?synced=true");
                builder.a("Authorization", "Bearer " + this.token);
                builder.c();
                wo5 request = new wo5(builder);
                SyncedBooksResult books;
                IOException error;
                call:
                {
                    x26 response;
                    try {
                        response = new nw5(httpClient4, request).e();
                    } catch (IOException e) {
                        error = e;
                        break call;
                    }
                    try {
                        // the response is closed on every path, as with Kotlin's use
                        try {
                            // An unsuccessful status yields a failure with its code; the response
                            // is still closed below.
                            if (!response.D) {
                                String message = "HTTP " + response.q;
                                books = new SyncedBooksFailed(new IOException(message));
                            } else {
                                z26 body = response.t;
                                String text;
                                if (body != null && (text = body.o()) != null) {
                                    f73 json = bookSyncApi.json;
                                    json.getClass();
                                    wc3 serializer = SyncedBookDto.Companion.serializer();
                                    // The body is parsed as a JSON array of SyncedBookDto, and
                                    // each item is converted by toSyncedBook.
                                    Iterable dtos = (List) json.a(new bx(serializer), text);
                                    int i = es0.W(dtos, 10);
                                    ArrayList arrayList = new ArrayList<>(i);
                                    for (SyncedBookDto dto : (Iterable<SyncedBookDto>) dtos) {
                                        arrayList.add(BookSyncApi.toSyncedBook(bookSyncApi, dto));
                                    }
                                    books = new SyncedBooksLoaded(arrayList);
                                } else {
                                    books = new SyncedBooksFailed(new IOException("Empty response body"));
                                }
                            }
                        } catch (Throwable t) {
                            // On any throwable the response is closed with that error before it is
                            // rethrown.
                            g08.r(response, t);
                            throw t;
                        }
                        response.close();
                        return books;
                    } catch (IOException e) {
                        error = e;
                    }
                }
                books = new SyncedBooksFailed(error);
                return books;
            }
        }
    }

}
