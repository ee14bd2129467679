/*
 * Packs many unrelated zero-argument actions into one Function0: kind, fixed at construction,
 * selects a switch case in invoke, and target is the object that case casts and works on. Cases
 * read a value, wrap or adapt an object, run a Runnable, Callable or stored action and return
 * Unit, or build something larger, such as a list of classpath roots with their zip indexes or a
 * disk image cache. Kinds 0 through 28 each have their own case, and any other kind falls to the
 * default. A target of the wrong type for its kind fails with ClassCastException, and every
 * throwable, checked or not, leaves invoke unwrapped through rethrow.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.StatFs;
import android.view.inputmethod.BaseInputConnection;

import com.tortemex.app.TortemexApplication;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;

import org.readium.r2.navigator.pager.R2FXLPageFragment;
import org.readium.r2.navigator.pdf.PdfEngineProvider;
import org.readium.r2.navigator.pdf.PdfNavigatorFragment;
import org.readium.r2.shared.publication.Metadata;
import org.readium.r2.streamer.parser.pdf.PdfPositionsService;

/**
 * Both fields are final, so a given instance runs the same case every time it is invoked.
 */
public final class SwitchedCallable implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchedCallable(int i, Object inner) {
        this.kind = i;
        this.target = inner;
    }

    @Override
    public final Object invoke() {
        try {
            int i = kind;
            // Shared result for the cases that act only by side effect (3, 5, 17, 21, 22, 23 and
            // the default), so callers get Unit rather than null from them.
            Unit unit = Unit.INSTANCE;
            Object obj = target;
            switch (i) {
                case 0:
                    return ((ContentHost) obj).getContent().value;
                case 1:
                    // Wraps the host's view in a BaseInputConnection; the false flag asks for a
                    // connection without full editor support.
                    return new BaseInputConnection(((InputHost) obj).view, false);
                case 2:
                    return Metadata.a((Metadata) obj);
                // Runs the stored action and returns Unit rather than anything the action itself
                // returns.
                case 3:
                    ((RunAction) obj).action.invoke();
                    return unit;
                case 4: {
                    // Hands out the entry's SavedStateHandle only while the entry is attached and
                    // its lifecycle is not DESTROYED; the holder comes from a view model built
                    // from the entry's context and current owner state.
                    NavEntryState entry = ((BackStackEntryHolder) obj).state;
                    if (entry.attached) {
                        if (entry.lifecycle.state != LifecycleState.DESTROYED) {
                            return ((SavedStateHandleHolder) ViewModels.create(entry.context, (OwnerState) entry.ownerState.getValue(), 4).get(KClassLookup.factory.kotlinClass(SavedStateHandleHolder.class))).handle;
                        }
                        // Both failure branches report through ErrorLogger.fail and fall through
                        // to return null if that call returns.
                        ErrorLogger.fail("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                    } else {
                        ErrorLogger.fail("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                    }
                    return null;
                }
                // Opens a fixed external link through the opener and returns Unit.
                case 5:
                    ((UrlOpener) obj).open("https://ko-fi.com/sampleauthor");
                    return unit;
                // Message for running out of input, ending with the text the context still has to
                // parse; case 11 builds the quoted form of the same message.
                case 6:
                    return "Unexpected end of input: yet to parse ".concat(((ParseContext) obj).remaining());
                case 7:
                    return new ReaderAdapter((SourceReader) obj);
                case 8:
                    // Passes the task's stored input to its own handler and returns whatever the
                    // handler gives.
                    return ((PositionedTask) obj).handler.handle(((PositionedTask) obj).input);
                case 9:
                    return ((PdfNavigatorFragment.Companion) null).b((PdfEngineProvider) obj);
                case 10:
                    return PdfPositionsService.a((PdfPositionsService) obj);
                case 11:
                    return StringBuilderUtils.appendAndBuild(new StringBuilder("Unexpected end of input: yet to parse '"), ((ParseError) obj).text, '\'');
                case 12: {
                    // The file from the provider is accepted only when FileUtils.extension gives
                    // exactly preferences_pb, and then its absolute form is returned; any other
                    // extension goes to Require.failWithFile, and the case returns null if that
                    // call returns.
                    final File file = (File) ((FileProvider) obj).invoke();
                    final String extension = FileUtils.extension(file);
                    File file2 = null;
                    if (!extension.equals("preferences_pb")) {
                        Require.failWithFile("File extension for file: ", file, " does not match required extension for Preferences file: " + "preferences_pb");
                    } else {
                        file2 = file.getAbsoluteFile();
                    }
                    return file2;
                }
                case 13:
                    return R2FXLPageFragment.h((R2FXLPageFragment) obj);
                case 14: {
                    // Collects the class loader's roots as (filesystem or zip index, path) pairs:
                    // plain directories first, then each jar found through its manifest, indexed
                    // by reading the jar's zip central directory.
                    ZipFinder context = (ZipFinder) obj;
                    final FileSystem fileSystem = context.fileSystem;
                    final ClassLoader loader = context.loader;
                    // Only file: URLs from the empty-name lookup become (fileSystem, directory
                    // path) pairs; other protocols map to null and are dropped.
                    Enumeration<URL> resources = loader.getResources("");
                    Iterable collectionSizeOrDefault = Collections.list(resources);
                    Iterable iterable = collectionSizeOrDefault;
                    ArrayList mapNotNull = new ArrayList();
                    for (Object element : iterable) {
                        URL url = (URL) element;
                        Pair pair;
                        if (!Intrinsics.h(url.getProtocol(), "file")) {
                            pair = null;
                        } else {
                            String separator = Path.o;
                            Path directoryPath = PathUtils.toPath(new File(url.toURI()));
                            pair = new Pair(fileSystem, directoryPath);
                        }
                        if (pair != null) {
                            mapNotNull.add(pair);
                        }
                    }
                    // Jars are located through the manifest each one contains; URLs that do not
                    // start with jar:file: or lack a ! separator are skipped.
                    Enumeration<URL> resources2 = loader.getResources("META-INF/MANIFEST.MF");
                    Iterable collectionSizeOrDefault2 = Collections.list(resources2);
                    Iterable iterable2 = collectionSizeOrDefault2;
                    ArrayList mapNotNull2 = new ArrayList();
                    for (Object element : iterable2) {
                        URL url = (URL) element;
                        String urlString = url.toString();
                        Pair pair = null;
                        if (Strings.startsWith(urlString, "jar:file:", false)) {
                            int separatorIndex = TextUtil.indexOf(0, 6, urlString, "!");
                            if (separatorIndex != -1) {
                                String separator = Path.o;
                                // substring(4, separatorIndex) strips the jar: prefix and the
                                // in-jar part, so jar:file:/libs/a.jar!/META-INF/MANIFEST.MF gives
                                // file:/libs/a.jar, which becomes a File through its URI.
                                final Path jarFilePath = PathUtils.toPath(new File(URI.create(urlString.substring(4, separatorIndex))));
                                final ZipSource source = fileSystem.B(jarFilePath);
                                ZipIndex zipIndex;
                                try {
                                    // The end-of-central-directory record is at least 22 bytes, so
                                    // the scan starts at the latest offset it could begin and
                                    // anything shorter is rejected; a 100-byte file starts
                                    // scanning at offset 78.
                                    long fileSize = source.size();
                                    long size = fileSize - 22L;
                                    if (size < 0L) {
                                        throw new IOException("not a zip: size=" + source.size());
                                    }
                                    // Lower bound of the backward scan: the 22-byte record plus
                                    // the largest comment a 16-bit length allows (65,535) is
                                    // 65,558 bytes, so a 1,000,000-byte file is scanned no lower
                                    // than offset 934,442, and small files scan down to 0.
                                    long j = Math.max(fileSize - 65558L, 0L);
                                    int commentLength = 0;
                                    DirectoryRecord record = null;
                                    // Scan backwards for the end of central directory record
                                    while (true) {
                                        ZipInput eocdInput = new ZipInput(source.sourceAt(size));
                                        boolean found = false;
                                        try {
                                            // The record is found when the four little-endian
                                            // bytes at the current offset equal the signature; any
                                            // other value moves the scan back one byte.
                                            if (eocdInput.readIntLe() == 101010256) {
                                                int diskNumber = eocdInput.readShortLe() & 0xffff;
                                                int directoryDisk = eocdInput.readShortLe() & 0xffff;
                                                long entryCount = eocdInput.readShortLe() & 0xffff;
                                                // Entries on this disk must equal the total entry
                                                // count and both disk numbers must be 0, otherwise
                                                // the archive is rejected as spanned.
                                                if (entryCount != (eocdInput.readShortLe() & 0xffff) || diskNumber != 0 || directoryDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // Skips the 4-byte central directory size, which is
                                                // not read.
                                                eocdInput.skip(4L);
                                                long directoryOffset = eocdInput.readIntLe() & 0xffffffffL;
                                                commentLength = eocdInput.readShortLe() & 0xffff;
                                                record = new DirectoryRecord(commentLength, entryCount, directoryOffset);
                                                eocdInput.readString(commentLength);
                                                found = true;
                                            }
                                        } catch (Throwable th) {
                                            // The input is closed on both paths, before the
                                            // throwable is rethrown or before the loop checks
                                            // whether to continue.
                                            eocdInput.close();
                                            throw th;
                                        }
                                        eocdInput.close();
                                        if (found) {
                                            break;
                                        }
                                        size--;
                                        // Dropping below the lower bound without a match means the
                                        // file is not read as a zip at all.
                                        if (size < j) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }
                                    // A 20-byte locator for a 64-bit record sits right before the
                                    // record just found; it is only checked when that offset is
                                    // positive, otherwise the 16- and 32-bit values stand.
                                    final long startLocatorOffset = size - 20L;
                                    if (startLocatorOffset > 0L) {
                                        ZipInput locatorInput = new ZipInput(source.sourceAt(startLocatorOffset));
                                        try {
                                            // On a matching locator, k2 is the disk holding the
                                            // 64-bit record, n is its offset, and the following
                                            // int is the disk count, which must be 1.
                                            if (locatorInput.readIntLe() == 117853008) {
                                                int k2 = locatorInput.readIntLe();
                                                long n = locatorInput.readLongLe();
                                                if (locatorInput.readIntLe() != 1 || k2 != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                ZipInput zip64Input = new ZipInput(source.sourceAt(n));
                                                try {
                                                    int k4 = zip64Input.readIntLe();
                                                    if (k4 != 101075792) {
                                                        throw new IOException("bad zip: expected " + ZipUtils.toHex(101075792) + " but was " + ZipUtils.toHex(k4));
                                                    }
                                                    // Skips the 8-byte record size and two 2-byte
                                                    // version fields to reach the disk numbers.
                                                    zip64Input.skip(12L);
                                                    int k5 = zip64Input.readIntLe();
                                                    int k6 = zip64Input.readIntLe();
                                                    long n2 = zip64Input.readLongLe();
                                                    // As in the shorter record, per-disk and total entry
                                                    // counts must match and both disk numbers be 0;
                                                    // after skipping the 8-byte directory size, n3 is
                                                    // the directory offset, and the new record keeps the
                                                    // comment length read earlier.
                                                    if (n2 != zip64Input.readLongLe() || k5 != 0 || k6 != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    zip64Input.skip(8L);
                                                    long n3 = zip64Input.readLongLe();
                                                    record = new DirectoryRecord(commentLength, n2, n3);
                                                } catch (Throwable th) {
                                                    // If closing also fails, that error is attached as
                                                    // suppressed, so the first throwable is the one
                                                    // rethrown.
                                                    try {
                                                        zip64Input.close();
                                                    } catch (Throwable closeError) {
                                                        Throwables.addSuppressed(th, closeError);
                                                    }
                                                    throw th;
                                                }
                                                zip64Input.close();
                                            }
                                        } catch (Throwable th) {
                                            try {
                                                locatorInput.close();
                                            } catch (Throwable closeError) {
                                                Throwables.addSuppressed(th, closeError);
                                            }
                                            throw th;
                                        }
                                        locatorInput.close();
                                    }
                                    ArrayList entries = new ArrayList();
                                    ZipInput directoryInput = new ZipInput(source.sourceAt(record.offset));
                                    try {
                                        long entryCount = record.entryCount;
                                        for (long j4 = 0L; j4 < entryCount; j4++) {
                                            ZipEntry e6 = ZipUtils.readEntry(directoryInput);
                                            // Each entry's local header offset must lie before the
                                            // central directory offset; otherwise the whole jar
                                            // fails with IOException.
                                            if (e6.h >= record.offset) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            Path path = ZipFinder.root;
                                            // Only entries whose name PathUtils.keepPath accepts
                                            // go into the index.
                                            if (PathUtils.keepPath(e6.a)) {
                                                entries.add(e6);
                                            }
                                        }
                                    } catch (Throwable th) {
                                        try {
                                            directoryInput.close();
                                        } catch (Throwable closeError) {
                                            Throwables.addSuppressed(th, closeError);
                                        }
                                        throw th;
                                    }
                                    directoryInput.close();
                                    // The kept entries are grouped by ZipUtils.buildIndex into a
                                    // map that, with the jar path and filesystem, forms the
                                    // ZipIndex.
                                    LinkedHashMap entries2 = ZipUtils.buildIndex(entries);
                                    zipIndex = new ZipIndex(jarFilePath, fileSystem, entries2);
                                } catch (Throwable th) {
                                    // On any failure the jar source is closed, any close error is
                                    // suppressed onto the first throwable, and that throwable
                                    // propagates, so one unreadable jar fails the whole case.
                                    if (source != null) {
                                        try {
                                            source.close();
                                        } catch (Throwable closeError) {
                                            Throwables.addSuppressed(th, closeError);
                                        }
                                    }
                                    throw th;
                                }
                                try {
                                    source.close();
                                } catch (Throwable th) {
                                }
                                // Each jar index is paired with ZipFinder.root as its base path.
                                pair = new Pair(zipIndex, ZipFinder.root);
                            }
                        }
                        if (pair != null) {
                            mapNotNull2.add(pair);
                        }
                    }
                    // The result lists directory pairs first, then jar pairs, each group in the
                    // order the loader returned them.
                    return CollectionUtilsKt.plus(mapNotNull, mapNotNull2);
                }
                case 15: {
                    // Builds the image disk cache in an image_cache folder under the app's cache
                    // directory, with stats and ticker taken from shared instances.
                    Context context2 = (TortemexApplication) obj;
                    int i5 = TortemexApplication.initCount;
                    Ticker ticker = FileSystem.n;
                    CoroutineDispatcher dispatcher = Dispatchers.a;
                    Stats stats = Stats.instance;
                    File cacheDir = context2.getCacheDir();
                    File child = FileUtils.resolve(cacheDir, "image_cache");
                    String separator2 = Path.o;
                    Path path2 = PathUtils.toPath(child);
                    long j;
                    if (0.0d > 0.0d) {
                        j = 10 * 1024 * 1024;
                        try {
                            File diskCacheDir = path2.toFile();
                            diskCacheDir.mkdir();
                            String diskCacheStatsCachePrefix = diskCacheDir.getAbsolutePath();
                            StatFs stat = new StatFs(diskCacheStatsCachePrefix);
                            j = MathUtils.coerceIn((long) (0.0d * stat.getBlockCountLong() * stat.getBlockSizeLong()), 10 * 1024 * 1024, 250 * 1024 * 1024);
                        } catch (Exception e7) {
                        }
                    } else {
                        // 100 * 1024 * 1024 = 104,857,600 bytes is the maximum cache size in this
                        // branch.
                        j = 100 * 1024 * 1024;
                    }
                    return new LocalDiskCache(j, stats, ticker, path2);
                }
                case 16:
                    // Adapts a Callable; a checked exception from call() reaches the caller
                    // unchanged through rethrow.
                    return ((Callable) obj).call();
                // Adapts a Runnable so it returns Unit.
                case 17:
                    ((Runnable) obj).run();
                    return unit;
                case 18: {
                    // Resolves the token's value through the token's own resolver; a null value
                    // goes to ErrorLogger.failState and yields null if that call returns.
                    ResolvedToken token = (ResolvedToken) obj;
                    Object value = token.value;
                    if (value != null) {
                        return token.resolver.resolve(token, value);
                    }
                    ErrorLogger.failState("Value should be initialized");
                    return null;
                }
                case 19: {
                    BundleWriter bundleWriter = ((BundleHolder) obj).writer;
                    if (bundleWriter != null) {
                        // Starts from an empty Bundle that the writer fills; a bundle left empty,
                        // or no writer at all, gives null instead of an empty Bundle.
                        final Bundle writer = Lists.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        bundleWriter.write(writer);
                        if (!writer.isEmpty()) {
                            return writer;
                        }
                    }
                    return null;
                }
                case 20:
                    return Encoders.encode((Arguments) obj);
                case 21: {
                    LifecycleHost view = (OwnerView) obj;
                    // Registers an ObserverWrapper of kind 0 for the view on the view's own
                    // lifecycle.
                    view.getLifecycle().addObserver(new ObserverWrapper(0, view));
                    return unit;
                }
                case 22: {
                    LoadHolder loader1 = (LoadHolder) obj;
                    // Reads the loader's current value under MainDispatchers.key, stores it, and
                    // mirrors its four parts into a LoadState, or sets both fields to null when
                    // there is no value.
                    LoadOutcome loadResult = (LoadOutcome) FutureUtils.currentValue(loader1, MainDispatchers.key);
                    loader1.loadResult = loadResult;
                    loader1.loadState = (loadResult != null) ? new LoadState(loadResult.first, loadResult.second, loadResult.third, loadResult.fourth) : null;
                    return unit;
                }
                case 23: {
                    ReaderStateHolder state = (ReaderStateHolder) obj;
                    ReaderProgress readerState = state.readerState;
                    // Copies the reader's progress as a long, or 0 when no reader state exists.
                    state.progress = (readerState != null) ? ((Number) readerState.progress.getValue()).longValue() : 0L;
                    return unit;
                }
                case 24:
                    // Returns the target itself, so the instance acts as a constant supplier.
                    return target;
                case 25: {
                    SetBuilder builder = (SetBuilder) obj;
                    return SetFactory.create(builder, builder.items);
                }
                case 26:
                    // Turns a percentage into a factor: a zoom value of 150 gives 1.5f.
                    return ((Zoom) obj).value / 100f;
                case 27: {
                    // Maps the stored point only when it is specified; both the packed NaN-pair
                    // value and PackedPoint.isUnspecified give null.
                    SelectionState selection = (SelectionState) obj;
                    // 9205357640488583168L packs two NaN floats
                    return (((PackedPoint) selection.offsetState.getValue()).packedValue == 9205357640488583168L || PackedPoint.isUnspecified(((PackedPoint) selection.offsetState.getValue()).packedValue)) ? null : selection.mapper.map(((PackedPoint) selection.offsetState.getValue()).packedValue);
                }
                case 28:
                    return ((StagePipeline) obj).stages;
                // Any kind outside 0 through 28 reads the toggle's enabled state and returns Unit.
                default:
                    ((Boolean) ((ToggleHolder) obj).enabled.getValue()).booleanValue();
                    return unit;
            }
        } catch (Throwable undeclared) {
            // rethrow never returns normally, so this throw only satisfies the compiler; the
            // caught throwable, for example an IOException from case 14, reaches the caller as
            // itself, not wrapped.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
