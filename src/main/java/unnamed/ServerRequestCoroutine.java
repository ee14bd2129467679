/*
 * Coroutine body that performs one HTTP exchange with a library server, chosen by caseId, and
 * returns a typed success or failure object rather than throwing. Cases 0 to 5 send an
 * authenticated GET built from baseUrl, resourceId and a Bearer token, then decode the JSON body
 * with session.json into app models: collections, one item's ebook file id, library items,
 * playlists, reading progress and series. The default case posts a login request. Errors from
 * executing the call or decoding the reply become the failure type of that case.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLHandshakeException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.KSerializer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class ServerRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Decides, for all seven cases, whether requests go through an authorized client or the plain
     * session client.
     */
    public final boolean useTokenRefresh;

    /**
     * Path segment placed after /api/libraries/ in cases 0, 2, 3 and 5, and after /api/items/ or
     * /api/me/progress/ in cases 1 and 4. In the login case it is the second LoginRequest
     * argument, and case 5 also uses it as a fallback series name.
     */
    public final String resourceId;
    /**
     * Sent as a Bearer token in cases 0 to 5. In the login case it is instead the URL prefix to
     * which /login is appended.
     */
    public final java.lang.String token;
    /**
     * Server root that precedes each API path in cases 0 to 5. In the login case it is the first
     * LoginRequest argument rather than part of the URL.
     */
    public final java.lang.String baseUrl;
    /**
     * Supplies the HTTP client, the JSON codec used for every encode and decode, and the media
     * type of the login body.
     */
    public final Database session;

    /**
     * Selects the request. Values 0 to 5 pick the matching case in invokeSuspend, and any other
     * value runs the login case.
     */
    public final int caseId;

    public ServerRequestCoroutine(int caseId, Database session, Continuation continuation, java.lang.String baseUrl, java.lang.String resourceId, java.lang.String token, boolean useTokenRefresh) {
        super(2, continuation);
        this.caseId = caseId;
        this.useTokenRefresh = useTokenRefresh;
        this.session = session;
        this.baseUrl = baseUrl;
        this.resourceId = resourceId;
        this.token = token;
    }

    /**
     * Copies all arguments onto the new continuation. Only caseId values 0 to 5 carry over as they
     * are; every other value becomes 6.
     */
    @Override
    public final Continuation create(Object mediaDirs, Continuation continuation) {
        switch (caseId) {
            case 0:
                java.lang.String token = this.token;
                return new ServerRequestCoroutine(0, this.session, continuation, this.baseUrl, this.resourceId, token, this.useTokenRefresh);
            case 1:
                java.lang.String token1 = this.token;
                return new ServerRequestCoroutine(1, this.session, continuation, this.baseUrl, this.resourceId, token1, this.useTokenRefresh);
            case 2:
                java.lang.String token2 = this.token;
                return new ServerRequestCoroutine(2, this.session, continuation, this.baseUrl, this.resourceId, token2, this.useTokenRefresh);
            case 3:
                java.lang.String token3 = this.token;
                return new ServerRequestCoroutine(3, this.session, continuation, this.baseUrl, this.resourceId, token3, this.useTokenRefresh);
            case 4:
                java.lang.String token4 = this.token;
                return new ServerRequestCoroutine(4, this.session, continuation, this.baseUrl, this.resourceId, token4, this.useTokenRefresh);
            case 5:
                java.lang.String token5 = this.token;
                return new ServerRequestCoroutine(5, this.session, continuation, this.baseUrl, this.resourceId, token5, this.useTokenRefresh);
            default:
                java.lang.String token6 = this.token;
                return new ServerRequestCoroutine(6, this.session, continuation, this.baseUrl, this.resourceId, token6, this.useTokenRefresh);
        }
    }

    /**
     * Builds a fresh instance directly and runs it at once with Unit, returning whatever
     * invokeSuspend returns, which is the result object of the chosen case.
     */
    @Override
    public final Object invoke(Object mediaDirs, Object continuation) {
        switch (caseId) {
            case 0:
                return new ServerRequestCoroutine(0, this.session, (Continuation) continuation, this.baseUrl, this.resourceId, this.token, this.useTokenRefresh).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new ServerRequestCoroutine(1, this.session, (Continuation) continuation, this.baseUrl, this.resourceId, this.token, this.useTokenRefresh).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new ServerRequestCoroutine(2, this.session, (Continuation) continuation, this.baseUrl, this.resourceId, this.token, this.useTokenRefresh).invokeSuspend(Unit.INSTANCE);
            case 3:
                return new ServerRequestCoroutine(3, this.session, (Continuation) continuation, this.baseUrl, this.resourceId, this.token, this.useTokenRefresh).invokeSuspend(Unit.INSTANCE);
            case 4:
                return new ServerRequestCoroutine(4, this.session, (Continuation) continuation, this.baseUrl, this.resourceId, this.token, this.useTokenRefresh).invokeSuspend(Unit.INSTANCE);
            case 5:
                return new ServerRequestCoroutine(5, this.session, (Continuation) continuation, this.baseUrl, this.resourceId, this.token, this.useTokenRefresh).invokeSuspend(Unit.INSTANCE);
            default:
                return new ServerRequestCoroutine(6, this.session, (Continuation) continuation, this.baseUrl, this.resourceId, this.token, this.useTokenRefresh).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Each case first lets Failures.throwOnFailure check the resumed value, then picks the client,
     * builds the request and executes it. That check and the client choice sit outside the try, so
     * their exceptions reach the caller instead of becoming failure objects.
     */
    @Override
    public final Object invokeSuspend(Object response) {
        RequestBuilder requestBuilder;

        switch (caseId) {
            case 0:
                // invokeSuspend has no suspension point, so each case runs to its result in a
                // single pass; the resumed value is only checked, never used.
                Failures.throwOnFailure(response);
                // Database.authorize receives the session and its client and returns the client to
                // use. Without useTokenRefresh, the shared session.client is used unchanged.
                OkHttpClient client0 = this.useTokenRefresh ? Database.authorize(this.session, this.session.client) : this.session.client;
                requestBuilder = new RequestBuilder();
                // The limit of 500 is requested in a single page; no further pages are fetched.
                requestBuilder.url(this.baseUrl + "/api/libraries/" + this.resourceId + "/collections?limit=500");
                requestBuilder.addHeader("Authorization", "Bearer ".concat(this.token));
                requestBuilder.disableCache();
                HttpRequest listRequest0 = new HttpRequest(requestBuilder);
                try {
                    HttpResponse resp0 = new HttpCall(client0, listRequest0).execute();
                    ResponseBody body0 = resp0.body;
                    // This case does not look at the status code. Any non-null body text goes to
                    // decodeFromString, and a body that does not parse ends as a ServerFailure
                    // through the catch.
                    if (body0 != null) {
                        java.lang.String text0 = body0.string();
                        if (text0 != null) {
                            AbsCollectionsResponse dto0 = (AbsCollectionsResponse) this.session.json.decodeFromString((KSerializer) AbsCollectionsResponse.Companion.serializer(), text0);
                            Iterable libraries = dto0.results;
                            // The list is presized from the results through
                            // CollectionUtils.sizeOrDefault, with 10 as the fallback. Each DTO is
                            // mapped in order, so the output order matches the server's.
                            ArrayList collections = new ArrayList(CollectionUtils.sizeOrDefault(libraries, 10));
                            Iterator libIter = libraries.iterator();
                            while (libIter.hasNext()) {
                                AbsCollectionDto lib = (AbsCollectionDto) libIter.next();
                                collections.add(AbsMappers.toCollection(lib));
                            }
                            // The success wraps the mapped list, which is empty when the server
                            // returns no results.
                            return new CollectionsSuccess(collections);
                        }
                    }
                    // A missing body and null body text both end here with the same Empty response
                    // body failure.
                    return new ServerFailure(new IOException("Empty response body"));
                } catch (Exception e0) {
                    return new ServerFailure(e0);
                }
            case 1:
                Failures.throwOnFailure(response);
                OkHttpClient client1 = this.useTokenRefresh ? Database.authorize(this.session, this.session.client) : this.session.client;
                requestBuilder = new RequestBuilder();
                requestBuilder.url(this.baseUrl + "/api/items/" + this.resourceId);
                requestBuilder.addHeader("Authorization", "Bearer " + this.token);
                requestBuilder.disableCache();
                HttpRequest listRequest1 = new HttpRequest(requestBuilder);
                try {
                    HttpResponse resp1 = new HttpCall(client1, listRequest1).execute();
                    ResponseBody body1 = resp1.body;
                    if (body1 != null) {
                        java.lang.String text1 = body1.string();
                        if (text1 != null) {
                            // The body is read before the status check, so an error response is
                            // consumed and reported only by its code, for example HTTP 404.
                            if (!resp1.successful) {
                                return new ItemFailure(new IOException("HTTP " + resp1.code));
                            }
                            LibraryItemResponse dto1 = (LibraryItemResponse) this.session.json.decodeFromString((KSerializer) LibraryItemResponse.Companion.serializer(), text1);
                            EbookFileDto mediaInfo = dto1.media.ebookFile;
                            // A missing ebookFile or an empty ino both give an ItemFailure that
                            // names the requested id; only a non-empty ino counts as success.
                            java.lang.String ino = mediaInfo != null ? mediaInfo.ino : null;
                            if (ino != null && ino.length() > 0) {
                                return new EbookSuccess(ino);
                            }
                            return new ItemFailure(new IOException("No ebookFile.ino in item " + this.resourceId));
                        }
                    }
                    return new ItemFailure(new IOException("Empty response body"));
                } catch (Exception e1) {
                    return new ItemFailure(e1);
                }
            case 2:
                Failures.throwOnFailure(response);
                OkHttpClient client2 = this.useTokenRefresh ? Database.authorize(this.session, this.session.client) : this.session.client;
                requestBuilder = new RequestBuilder();
                requestBuilder.url(this.baseUrl + "/api/libraries/" + this.resourceId + "/items");
                requestBuilder.addHeader("Authorization", "Bearer " + this.token);
                requestBuilder.disableCache();
                HttpRequest listRequest2 = new HttpRequest(requestBuilder);
                try {
                    HttpResponse resp2 = new HttpCall(client2, listRequest2).execute();
                    ResponseBody body2 = resp2.body;
                    // Both catches map exceptions to ItemsFailure. The outer one covers execute,
                    // and the inner one covers status handling, reading and decoding.
                    try {
                        if (!resp2.successful) {
                            // An unsuccessful response has its body closed before returning,
                            // releasing it without reading it.
                            if (body2 != null) {
                                body2.close();
                            }
                            return new ItemsFailure(new IOException("HTTP " + resp2.code));
                        }
                        if (body2 == null) {
                            return new ItemsFailure(new IOException("Empty response body"));
                        } else {
                            java.lang.String bodyText = body2.string();
                            if (bodyText == null) {
                                return new ItemsFailure(new IOException("Empty response body"));
                            } else {
                                // Any exception while decoding or mapping an entry discards every
                                // item already mapped, because the whole case then returns
                                // ItemsFailure.
                                LibraryItemsResponse dto2 = (LibraryItemsResponse) this.session.json.decodeFromString((KSerializer) LibraryItemsResponse.Companion.serializer(), bodyText);
                                Iterable entries = dto2.items;
                                ArrayList items = new ArrayList(CollectionUtils.sizeOrDefault(entries, 10));
                                Iterator entriesIter = entries.iterator();
                                while (entriesIter.hasNext()) {
                                    LibraryItem entry = (LibraryItem) entriesIter.next();
                                    ProgressInfo progressInfo = entry.progress;
                                    MediaRef mediaRef = entry.media;
                                    // A positive overrideProgress wins over progress. With
                                    // progress 0.4, an override of 0.7 gives 0.7, while an
                                    // override of 0 or null gives 0.4. No progress record gives
                                    // null.
                                    Float progress = progressInfo != null ? Float.valueOf(
                                            progressInfo.overrideProgress != null && progressInfo.overrideProgress > 0.00000F ? (float) progressInfo.overrideProgress : progressInfo.progress)
                                            : null;

                                    java.lang.String entryId = entry.id;
                                    java.lang.String entryLibraryId = entry.libraryId;
                                    // Each entry must have media with metadata; a missing one
                                    // throws inside the try and turns the whole call into
                                    // ItemsFailure.
                                    java.lang.String mediaTitle = mediaRef.metadata.title;
                                    java.lang.String mediaSubtitle = mediaRef.metadata.authorName;
                                    java.lang.String mediaType = mediaRef.mediaType;
                                    // Locale.ROOT keeps lowercasing independent of the device
                                    // locale, so EPUB and Pdf still match. A null or unrecognized
                                    // media type maps to EbookFormat.NONE.
                                    java.lang.String lowerMediaType = mediaType != null ? mediaType.toLowerCase(Locale.ROOT) : null;

                                    EbookFormat fileFormat;
                                    if (Objects2.areEqual(lowerMediaType, "epub")) {
                                        fileFormat = EpubFormat.INSTANCE;
                                    } else if (Objects2.areEqual(lowerMediaType, "pdf")) {
                                        fileFormat = PdfFormat.INSTANCE;
                                    } else {
                                        fileFormat = EbookFormat.NONE;
                                    }
                                    EbookFileDto cover = mediaRef.cover;
                                    java.lang.String coverPath = cover != null ? cover.ino : null;
                                    // An empty cover ino becomes null, so the item holds either a
                                    // non-empty id or null.
                                    if (coverPath == null || coverPath.length() <= 0) {
                                        coverPath = null;
                                    }

                                    // Null counts are treated as 0, so an item has audio when it
                                    // has at least one audio file or at least one track. A null
                                    // duration becomes 0.0.
                                    boolean hasAudio = (mediaRef.numAudioFiles != null ? mediaRef.numAudioFiles.intValue() : 0) > 0 || (mediaRef.numTracks != null ? mediaRef.numTracks.intValue() : 0) > 0;
                                    double duration = mediaRef.duration != null ? mediaRef.duration.doubleValue() : 0.0d;
                                    // NetworkLibraryItem receives these metadata values in order:
                                    // description, seriesName, publishedYear, genres, publisher
                                    // and language. The entry's addedAt follows, then isbn and
                                    // asin.
                                    java.lang.String authorName1 = mediaRef.metadata.description;
                                    java.lang.String narratorName = mediaRef.metadata.seriesName;
                                    java.lang.String publisherName = mediaRef.metadata.publishedYear;
                                    List genreList = mediaRef.metadata.genres;
                                    java.lang.String languageCode = mediaRef.metadata.publisher;
                                    java.lang.String seriesName = mediaRef.metadata.language;
                                    Long addedAt = entry.addedAt;

                                    java.lang.String previewImageUrl = mediaRef.metadata.isbn;
                                    java.lang.String coverImageUrl = mediaRef.metadata.asin;

                                    items.add(new NetworkLibraryItem(entryId, entryLibraryId, mediaTitle, mediaSubtitle, progress, fileFormat, coverPath, hasAudio, duration, authorName1, narratorName, publisherName, genreList, languageCode, seriesName, addedAt, previewImageUrl, coverImageUrl));
                                }
                                return new ItemsSuccess(items);
                            }
                        }
                    } catch (Exception e2) {
                        return new ItemsFailure(e2);
                    }
                } catch (Exception e2) {
                    return new ItemsFailure(e2);
                }
            case 3:
                Failures.throwOnFailure(response);
                OkHttpClient client3 = this.useTokenRefresh ? Database.authorize(this.session, this.session.client) : this.session.client;
                requestBuilder = new RequestBuilder();
                // Follows the same pattern as case 0: the status is not checked, and the results
                // are mapped in order through AbsMappers.toPlaylist.
                requestBuilder.url(this.baseUrl + "/api/libraries/" + this.resourceId + "/playlists?limit=500");
                requestBuilder.addHeader("Authorization", "Bearer ".concat(this.token));
                requestBuilder.disableCache();
                HttpRequest listRequest3 = new HttpRequest(requestBuilder);
                try {
                    HttpResponse resp3 = new HttpCall(client3, listRequest3).execute();
                    ResponseBody body3 = resp3.body;
                    if (body3 != null) {
                        java.lang.String text3 = body3.string();
                        if (text3 != null) {
                            AbsPlaylistsResponse dto3 = (AbsPlaylistsResponse) this.session.json.decodeFromString((KSerializer) AbsPlaylistsResponse.Companion.serializer(), text3);
                            Iterable playlists = dto3.results;
                            ArrayList result3 = new ArrayList(CollectionUtils.sizeOrDefault(playlists, 10));
                            Iterator playlistIter = playlists.iterator();
                            while (playlistIter.hasNext()) {
                                PlaylistRef ref = (PlaylistRef) playlistIter.next();
                                result3.add(AbsMappers.toPlaylist(ref));
                            }
                            return new PlaylistsSuccess(result3);
                        }
                    }
                    return new PlaylistsFailure(new IOException("Empty response body"));
                } catch (Exception e3) {
                    return new PlaylistsFailure(e3);
                }
            case 4:
                Failures.throwOnFailure(response);
                OkHttpClient client4 = this.useTokenRefresh ? Database.authorize(this.session, this.session.client) : this.session.client;
                requestBuilder = new RequestBuilder();
                requestBuilder.url(this.baseUrl + "/api/me/progress/" + this.resourceId);
                requestBuilder.addHeader("Authorization", "Bearer " + this.token);
                requestBuilder.disableCache();
                HttpRequest listRequest4 = new HttpRequest(requestBuilder);
                try {
                    HttpResponse resp4 = new HttpCall(client4, listRequest4).execute();
                    // Only a successful status reads the body. A missing or empty body there is a
                    // failure, not an empty progress.
                    if (resp4.successful) {
                        ResponseBody body4 = resp4.body;
                        java.lang.String text4 = body4 != null ? body4.string() : null;
                        if (text4 == null || text4.length() == 0) {
                            return new ProgressFailure(new IOException("Empty response body"));
                        }
                        // Decoding uses AbsProgressResponseSerializer.INSTANCE directly. The five
                        // DTO values are copied into ServerProgress in the same order.
                        AbsProgressResponse dto4 = (AbsProgressResponse) this.session.json.decodeFromString((KSerializer) AbsProgressResponseSerializer.INSTANCE, text4);
                        return new ProgressSuccess(new ServerProgress(dto4.ebookLocation, dto4.ebookProgress, dto4.currentTime, dto4.duration, dto4.lastUpdate));
                    }
                    int statusCode = resp4.code;
                    // A 404 is reported as success with an empty location and zero progress, times
                    // and last update, so an id with no stored progress does not fail. Any other
                    // unsuccessful status fails with its code.
                    if (statusCode == 404) {
                        return new ProgressSuccess(new ServerProgress("", 0.00000F, 0.0d, 0.0d, 0L));
                    }
                    return new ProgressFailure(new IOException("HTTP " + statusCode));
                } catch (Exception e4) {
                    return new ProgressFailure(e4);
                }
            case 5:
                Failures.throwOnFailure(response);
                OkHttpClient client5 = this.useTokenRefresh ? Database.authorize(this.session, this.session.client) : this.session.client;
                requestBuilder = new RequestBuilder();
                requestBuilder.url(this.baseUrl + "/api/libraries/" + this.resourceId + "/series?limit=500");
                requestBuilder.addHeader("Authorization", "Bearer ".concat(this.token));
                requestBuilder.disableCache();
                HttpRequest listRequest5 = new HttpRequest(requestBuilder);
                try {
                    HttpResponse resp5 = new HttpCall(client5, listRequest5).execute();
                    ResponseBody body5 = resp5.body;
                    if (body5 != null) {
                        java.lang.String text5 = body5.string();
                        if (text5 != null) {
                            AbsSeriesResponse dto5 = (AbsSeriesResponse) this.session.json.decodeFromString((KSerializer) AbsSeriesResponse.Companion.serializer(), text5);
                            Iterable seriesList = dto5.results;
                            ArrayList resultSeries = new ArrayList(CollectionUtils.sizeOrDefault(seriesList, 10));
                            Iterator seriesIter = seriesList.iterator();
                            while (seriesIter.hasNext()) {
                                SeriesEntry seriesEntry = (SeriesEntry) seriesIter.next();
                                java.lang.String seriesId = seriesEntry.id;
                                java.lang.String seriesName = seriesEntry.name;
                                // A series with an empty name takes resourceId as its name
                                // instead.
                                if (seriesName.length() == 0) {
                                    seriesName = this.resourceId;
                                }
                                java.lang.String seriesDescription = seriesEntry.description;
                                Iterable books = seriesEntry.books;
                                ArrayList bookList = new ArrayList(CollectionUtils.sizeOrDefault(books, 10));
                                Iterator bookIter = books.iterator();
                                while (bookIter.hasNext()) {
                                    SeriesBook book = (SeriesBook) bookIter.next();
                                    AbsSeriesProgressDto seriesProgress = book.progress;
                                    AbsSeriesMediaDto bookMedia = book.media;
                                    // ebookProgress is used when present; otherwise the plain
                                    // progress is boxed. No progress record gives null.
                                    Float seriesProgressValue = seriesProgress != null && seriesProgress.ebookProgress != null
                                            ? seriesProgress.ebookProgress
                                            : (seriesProgress != null ? Float.valueOf(seriesProgress.progress) : null);
                                    // NetworkSeriesItem receives, in order: id, libraryId, title,
                                    // authorName, sequence, the progress, the format, the ebook
                                    // file's fileId as the cover path, and five metadata fields.
                                    java.lang.String bookEntryId = book.id;
                                    java.lang.String bookEntryTitle = book.libraryId;
                                    java.lang.String bookEntrySubtitle = bookMedia.metadata.title;
                                    java.lang.String bookEntryAuthor = bookMedia.metadata.authorName;
                                    java.lang.String bookEntryNarrator = book.sequence;
                                    java.lang.String bookMediaType = bookMedia.ebookFormat;
                                    // The format comes from the media's ebookFormat string,
                                    // lowercased with Locale.ROOT and matched as in case 2.
                                    java.lang.String seriesSubtitle = (bookMediaType != null) ? bookMediaType.toLowerCase(Locale.ROOT) : null;
                                    EbookFormat seriesFileFormat;
                                    if (Objects2.areEqual(seriesSubtitle, "epub")) {
                                        seriesFileFormat = EpubFormat.INSTANCE;
                                    } else if (Objects2.areEqual(seriesSubtitle, "pdf")) {
                                        seriesFileFormat = PdfFormat.INSTANCE;
                                    } else {
                                        seriesFileFormat = EbookFormat.NONE;
                                    }
                                    AbsEbookFileDto bookCover = bookMedia.ebookFile;
                                    java.lang.String seriesCoverPath = bookCover != null ? bookCover.fileId : null;
                                    // An empty fileId becomes null, just as cover ids do in case
                                    // 2.
                                    if (seriesCoverPath == null || seriesCoverPath.length() <= 0) {
                                        seriesCoverPath = null;
                                    }
                                    AbsSeriesMetadataDto meta = bookMedia.metadata;
                                    bookList.add(new NetworkSeriesItem(bookEntryId, bookEntryTitle, bookEntrySubtitle, bookEntryAuthor, bookEntryNarrator, seriesProgressValue, seriesFileFormat, seriesCoverPath, meta.description, meta.seriesName, meta.publishedYear, meta.genres, meta.publisher));
                                }
                                // Each series gets its own freshly built book list, and books keep
                                // the server's order.
                                resultSeries.add(new SeriesItem(seriesId, seriesName, seriesDescription, bookList));
                            }
                            return new SeriesSuccess(resultSeries);
                        }
                    }
                    return new SeriesFailure(new IOException("Empty response body"));
                } catch (Exception e5) {
                    return new SeriesFailure(e5);
                }
            default:
                Failures.throwOnFailure(response);
                OkHttpClient client6 = this.useTokenRefresh ? Database.authorize(this.session, this.session.client) : this.session.client;
                MediaType mediaType = MediaTypes.JSON;
                // The login body is LoginRequest(baseUrl, resourceId), encoded by session.json and
                // sent with session.mediaType. Encoding happens before the try, so an exception
                // here propagates to the caller.
                java.lang.String serverUrl = this.session.json.encodeToString((KSerializer) LoginRequest.Companion.serializer(), new LoginRequest(this.baseUrl, this.resourceId));
                RequestBody requestBody = RequestBodies.create(serverUrl, this.session.mediaType);

                requestBuilder = new RequestBuilder();
                // The token field acts as the URL prefix here, and no Authorization header is
                // added.
                requestBuilder.url(this.token + "/login");
                requestBuilder.method("POST", requestBody);

                HttpRequest loginRequest = new HttpRequest(requestBuilder);
                try {
                    HttpResponse loginResponse = new HttpCall(client6, loginRequest).execute();
                    LoginResult result6;

                    // Only status 200 counts as success. A 401 maps to InvalidCredentials, and
                    // every other code, including other 2xx codes, maps to LoginNetworkError with
                    // the code in its message.
                    if (loginResponse.code != 200) {
                        result6 = loginResponse.code == 401 ? new InvalidCredentials() : new LoginNetworkError(new IOException("Unexpected HTTP " + loginResponse.code));
                        return result6;
                    } else {
                        ResponseBody loginBody = loginResponse.body;
                        if (loginBody != null) {
                            java.lang.String loginText = loginBody.string();
                            if (loginText != null) {
                                LoginResponse loginDto = (LoginResponse) this.session.json.decodeFromString((KSerializer) LoginResponse.Companion.serializer(), loginText);
                                // The success carries the user's id, token and username from the
                                // decoded response.
                                LoginSuccess success6 = new LoginSuccess(loginDto.user.id, loginDto.user.token, loginDto.user.username);
                                return success6;
                            }
                        }
                        // A 200 response with no body or null text is reported as a network error,
                        // not as invalid credentials.
                        return new LoginNetworkError(new IOException("Empty response body"));
                    }
                } catch (SSLHandshakeException e6) {
                    return new InsecureConnection();
                } catch (Exception e6) {
                    return new LoginNetworkError(e6);
                }
        }
    }
}
