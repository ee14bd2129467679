/*
 * Runs one of seven unrelated coroutine bodies, chosen by kind; none of them suspends. Kinds 0, 1,
 * 2, 5 and 6 receive a CoroutineScope. Kind 0 starts two undispatched child jobs, 1 downloads a
 * URL to a file while reporting percent progress, and 2 routes a result event to one of three
 * handlers. Kind 5 writes a stream to a cache file through a temporary file, and 6 loads a
 * non-empty index from a resolved file. Kinds 3 and 4 write one string into MutablePreferences.
 * invoke calls create, which copies the captured arguments into a fresh instance, then runs that
 * instance's invokeSuspend with Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import okhttp3.ResponseBody;

public final class DownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * Holds the receiver for kinds 0, 3, 4 and 6, which create sets after construction; for kinds
     * 1, 2 and 5 it is a captured argument.
     */
    public Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Selects the body in invokeSuspend, create and invoke. Any value outside 0 to 5 runs the
     * index-loading body, and create builds that body with 6.
     */
    public final int kind;
    
    /**
     * Leaves arg0 null; create fills it with the receiver.
     */
    public DownloadCoroutine(final Object arg1, final Object arg2, final Object arg3, final Continuation continuation, final int kind) {
        super(2, continuation);
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
    
    /**
     * Used by kinds 1, 2 and 5, which capture four values and take no receiver.
     */
    public DownloadCoroutine(final Object arg1, final Object arg2, final Object arg3, final Object arg4, final Continuation continuation, final int kind) {
        super(2, continuation);
        this.kind = kind;
        this.arg0 = arg1;
        this.arg1 = arg2;
        this.arg2 = arg3;
        this.arg3 = arg4;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        // checked exceptions are rethrown without being declared
        try {
            // Every kind checks result with throwOnFailure before doing its work.
            final int kind = this.kind;
            final Unit a = Unit.INSTANCE;
            final Object arg1 = this.arg1;
            final Object arg2 = this.arg2;
            final Object arg3 = this.arg3;
            switch (kind) {
                case 0: {
                    ResultChecks.throwOnFailure(result);
                    final CoroutineScope scope = (CoroutineScope)this.arg0;
                    final Renderable renderable = (Renderable)arg1;
                    final RenderJob renderJob = new RenderJob(renderable, (RenderState)arg2, null, 0);
                    // UNDISPATCHED starts each child on the current thread up to its first
                    // suspension, so the render job begins before the second block is launched.
                    final CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    CoroutineBuilders.launch(scope, null, start, renderJob, 1);
                    CoroutineBuilders.launch(scope, null, start, new SuspendBlock(renderable, (SyncWorker)arg3, null, 26), 1);
                    return a;
                }
                case 1: {
                    final File file = (File)arg2;
                    ResultChecks.throwOnFailure(result);
                    final RequestBuilder builder = new RequestBuilder();
                    // Builds a plain GET request for the URL held in arg0.
                    builder.url((String)this.arg0);
                    builder.get();
                    final HttpRequest request = new HttpRequest(builder);
                    boolean success = false;
                    // the response, the body stream and the file are each closed like nested use blocks
                    try {
                        final HttpResponse response = new HttpCall(((AudiobookDownloader)arg1).client, request).execute();
                        final DispatchLambda3 onProgress = (DispatchLambda3)arg3;
                        boolean written = true;
                        try {
                            final ResponseBody body = response.body;
                            // A failed status or a missing body deletes the file and yields false
                            // without reading anything.
                            if (!response.successful || body == null) {
                                file.delete();
                                written = false;
                            }
                            else {
                                final long contentLength = body.contentLength();
                                final InputStream input = body.byteStream();
                                try {
                                    final FileOutputStream output = new FileOutputStream(file);
                                    try {
                                        // Copies in 64 KiB chunks.
                                        final byte[] buffer = new byte[65536];
                                        int lastProgress = -1;
                                        long total = 0L;
                                        while (true) {
                                            final int read = input.read(buffer);
                                            if (read == -1) {
                                                break;
                                            }
                                            output.write(buffer, 0, read);
                                            total += (long)read;
                                            // Progress is reported only when the length is known
                                            // and positive. For example, 50 of 200 bytes gives 25,
                                            // and reads that leave the percentage unchanged send
                                            // nothing. coerceIn caps the value at 100 if more
                                            // bytes arrive than were declared.
                                            if (contentLength > 0L) {
                                                final int progress = DbUtil.coerceIn((int)(100L * total / contentLength), 0, 100);
                                                if (progress != lastProgress) {
                                                    onProgress.invoke(new Integer(progress));
                                                    lastProgress = progress;
                                                }
                                            }
                                        }
                                    }
                                    catch (final Throwable t) {
                                        // Closes the output with the original throwable kept as
                                        // the primary error, then rethrows it; the two outer
                                        // catches below treat the input stream and the response
                                        // the same way.
                                        Closeables.closeFinally(output, t);
                                        throw t;
                                    }
                                    output.close();
                                }
                                catch (final Throwable t) {
                                    Closeables.closeFinally(input, t);
                                    throw t;
                                }
                                input.close();
                            }
                        }
                        catch (final Throwable t) {
                            Closeables.closeFinally(response, t);
                            throw t;
                        }
                        response.close();
                        // success ends up true only when the response was successful and the body
                        // was fully copied.
                        success = written;
                    }
                    catch (final IOException e) {
                        // An IOException from the call, the copy or a close deletes the file and
                        // leaves success false; other throwables propagate.
                        file.delete();
                    }
                    return success;
                }
                case 2: {
                    ResultChecks.throwOnFailure(result);
                    final ResultEvent event = (ResultEvent)this.arg0;
                    // A DismissEvent calls arg1, a ValueEvent passes its two values to arg2, and a
                    // FailEvent sets the arg3 state to true.
                    if (event instanceof DismissEvent) {
                        ((Function0)arg1).invoke();
                    }
                    else if (event instanceof ValueEvent) {
                        final Function2 onValue = (Function2)arg2;
                        final ValueEvent valueEvent = (ValueEvent)event;
                        onValue.invoke(valueEvent.first, valueEvent.second);
                    }
                    else {
                        if (!(event instanceof FailEvent)) {
                            Errors.noWhenBranchMatched();
                            return null;
                        }
                        ((MutableState)arg3).setValue(Boolean.TRUE);
                    }
                    return a;
                }
                case 3: {
                    final MutablePreferences preferences = (MutablePreferences)this.arg0;
                    ResultChecks.throwOnFailure(result);
                    // For example, arg2 "abc" stores arg3 under the key "last_abc".
                    final Preferences.Key key = new Preferences.Key(StringUtils.concat("last_", (String)arg2));
                    final String value = (String)arg3;
                    preferences.set(key, value);
                    return a;
                }
                case 4: {
                    final MutablePreferences preferences = (MutablePreferences)this.arg0;
                    ResultChecks.throwOnFailure(result);
                    final Preferences.Key key = new Preferences.Key(StringUtils.concat("order_", (String)arg2));
                    // Stores the list as one string with one element per line; for example, [a, b]
                    // becomes "a\nb" under "order_" plus arg2.
                    final String value = CollectionUtils.joinToString((List)arg3, "\n", null, null, null, 62);
                    preferences.set(key, value);
                    return a;
                }
                case 5: {
                    ResultChecks.throwOnFailure(result);
                    final FileCache fileCache = (FileCache)this.arg0;
                    // Creates the subdirectory named by arg1 if it is missing, before any file is
                    // opened.
                    final File directory = FileUtils.resolve(fileCache.directory, (String)arg1);
                    directory.mkdirs();
                    final String name = (String)arg2;
                    final String suffix = fileCache.suffix;
                    // For example, name "x" with suffix ".bin" writes "x.bin.tmp" first. The
                    // rename to "x.bin" runs only after the copy finished and the output was
                    // closed.
                    final File target = FileUtils.resolve(directory, name + suffix);
                    final File tmp = FileUtils.resolve(directory, name + suffix + ".tmp");
                    try {
                        final FileOutputStream output = new FileOutputStream(tmp);
                        final InputStream input = (InputStream)arg3;
                        try {
                            StreamUtils.copy(input, output);
                        }
                        catch (final Throwable t) {
                            Closeables.closeFinally(output, t);
                            throw t;
                        }
                        output.close();
                        tmp.renameTo(target);
                        return target;
                    }
                    catch (final Exception e) {
                        // Any Exception, whether from opening, copying or closing, deletes the
                        // temporary file before it propagates.
                        tmp.delete();
                        throw e;
                    }
                }
                default: {
                    final CoroutineScope scope = (CoroutineScope)this.arg0;
                    ResultChecks.throwOnFailure(result);
                    // resolveFile may return null, and the result is then null.
                    final File resolveFile = ((RemoteRepository)arg1).resolveFile((String)arg2, (String)arg3);
                    Object index = null;
                    if (resolveFile != null) {
                        Object parsed;
                        // A parsing error is captured as a Failure and becomes null, as does an
                        // index with no entries, so the caller gets either a non-empty index or
                        // null.
                        try {
                            parsed = LayoutUtils.readIndex(resolveFile);
                        }
                        catch (final Throwable t) {
                            parsed = new Failure(t);
                        }
                        final TimelineIndex timelineIndex = (TimelineIndex)(parsed instanceof Failure ? null : parsed);
                        if (timelineIndex != null && !timelineIndex.entries.isEmpty()) {
                            index = timelineIndex;
                        }
                    }
                    return index;
                }
            }
        }
        catch (final Throwable thrown) {
            // rethrowUnchecked always throws; the throw keyword here only satisfies the compiler.
            throw rethrowUnchecked(thrown);
        }
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Copies the captured arguments into a new instance bound to the given continuation; for
        // kinds 0, 3, 4 and 6 the object passed in becomes arg0.
        switch (this.kind) {
            case 0: {
                final DownloadCoroutine downloadCoroutine = new DownloadCoroutine((Renderable)this.arg1, (RenderState)this.arg2, (SyncWorker)this.arg3, continuation, 0);
                downloadCoroutine.arg0 = o;
                return downloadCoroutine;
            }
            case 1: {
                return new DownloadCoroutine((String)this.arg0, (AudiobookDownloader)this.arg1, (File)this.arg2, (DispatchLambda3)this.arg3, continuation, 1);
            }
            case 2: {
                return new DownloadCoroutine((ResultEvent)this.arg0, (Function0)this.arg1, (Function2)this.arg2, (MutableState)this.arg3, continuation, 2);
            }
            case 3: {
                final DownloadCoroutine downloadCoroutine = new DownloadCoroutine((PrefsKeys)this.arg1, (String)this.arg2, (String)this.arg3, continuation, 3);
                downloadCoroutine.arg0 = o;
                return downloadCoroutine;
            }
            case 4: {
                final DownloadCoroutine downloadCoroutine = new DownloadCoroutine((BookRequestHandler)this.arg1, (String)this.arg2, (List)this.arg3, continuation, 4);
                downloadCoroutine.arg0 = o;
                return downloadCoroutine;
            }
            case 5: {
                return new DownloadCoroutine((FileCache)this.arg0, (String)this.arg1, (String)this.arg2, (InputStream)this.arg3, continuation, 5);
            }
            default: {
                final DownloadCoroutine downloadCoroutine = new DownloadCoroutine((RemoteRepository)this.arg1, (String)this.arg2, (String)this.arg3, continuation, 6);
                downloadCoroutine.arg0 = o;
                return downloadCoroutine;
            }
        }
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Unit a = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ((DownloadCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(a);
                return a;
            }
            case 1: {
                return ((DownloadCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(a);
            }
            case 2: {
                ((DownloadCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(a);
                return a;
            }
            case 3: {
                ((DownloadCoroutine)this.create((Preferences)o, (Continuation)o2)).invokeSuspend(a);
                return a;
            }
            case 4: {
                ((DownloadCoroutine)this.create((Preferences)o, (Continuation)o2)).invokeSuspend(a);
                return a;
            }
            case 5: {
                return ((DownloadCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(a);
            }
            default: {
                return ((DownloadCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(a);
            }
        }
    }
    
    /**
     * The cast to an inferred type parameter lets any Throwable be thrown without a throws clause,
     * so the declared RuntimeException is never returned.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
