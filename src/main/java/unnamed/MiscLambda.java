/*
 * Bundles many unrelated one-argument functions in one class, chosen by the variant code given at
 * construction. invoke casts its argument to whatever the chosen branch needs and returns that
 * branch's result, or Unit for branches run only for their effect. The branches cover request and
 * flag setup, accessibility display helpers, context and file checks, layout and drawing hooks,
 * scroll behavior selection and two database queries. Any throwable from a branch, checked or not,
 * is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.RulerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.readium.r2.shared.accessibility.AccessibilityMetadataDisplayGuide;
import org.readium.r2.shared.publication.Accessibility;
import org.readium.r2.shared.publication.Publication;
import org.readium.r2.shared.util.Url;
import org.readium.r2.streamer.parser.audio.AudioLocatorService;
import org.readium.r2.streamer.parser.audio.AudioParser;
import org.readium.r2.streamer.parser.epub.AccessibilityAdapter;

public final class MiscLambda implements Function1 {
    /**
     * Fixed at construction; values outside 0 to 28 fall to the default branch.
     */
    public final int variant;

    public MiscLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 0: {
                    FlagHolder flagHolder = (FlagHolder) obj;
                    // Case 0 sets both flags; case 20 sets only primaryFlag.
                    flagHolder.primaryFlag = true;
                    flagHolder.secondaryFlag = true;
                    return Unit.INSTANCE;
                }
                case 1: {
                    RequestBuilder builder = (RequestBuilder) obj;
                    // Makes the request a DELETE carrying the shared empty body.
                    builder.method("DELETE", RequestBodies.EMPTY);
                    return Unit.INSTANCE;
                }
                case 2:
                    return AccessibilityAdapter.f((List) obj);
                case 3:
                    return AccessibilityMetadataDisplayGuide.Conformance.c((Accessibility.Profile) obj);
                case 4:
                    return AccessibilityMetadataDisplayGuide.Conformance.a((Accessibility.Profile) obj);
                case 5:
                    return AccessibilityMetadataDisplayGuide.Conformance.b((Accessibility.Profile) obj);
                case 6:
                    return ((AccessibilityMetadataDisplayGuide.WaysOfReading.Companion) null).c((Set) obj);
                case 7:
                    return ((AccessibilityMetadataDisplayGuide.WaysOfReading.Companion) null).a((Set) obj);
                case 8:
                    return ((AccessibilityMetadataDisplayGuide.WaysOfReading.Companion) null).b((Set) obj);
                case 9: {
                    SemanticsPropertyReceiver store = (SemanticsPropertyReceiver) obj;
                    Alignment alignment = Alignments.DEFAULT;
                    return Unit.INSTANCE;
                }
                case 10: {
                    Context context = (Context) obj;
                    // Unwraps one level only; a context that is not a ContextWrapper gives null.
                    if (context instanceof ContextWrapper) {
                        return ((ContextWrapper) context).getBaseContext();
                    }
                    return null;
                }
                case 11:
                    // Halves the value, so 24.0 gives 12.0; a null argument fails on unboxing.
                    return Float.valueOf((Float) obj / 2.0f);
                case 12: {
                    ItemInfo itemInfo = (ItemInfo) obj;
                    return Boolean.TRUE;
                }
                // The int is unboxed and discarded; every input yields NaN.
                case 13:
                    ((Integer) obj).intValue();
                    return Float.valueOf(Float.NaN);
                case 14:
                    return Boolean.TRUE;
                case 15:
                    // True for every annotation except a ParagraphStyle.
                    return Boolean.valueOf(!(((AnnotatedString.Annotation) obj) instanceof ParagraphStyle));
                case 16:
                    return (Payload) obj;
                case 17:
                    return ((AudioLocatorService.Companion) null).a((Publication.Service.Context) obj);
                case 18:
                    return AudioParser.a((Url) obj);
                case 19: {
                    SQLiteConnection database = (SQLiteConnection) obj;
                    // Lists each distinct serverId with a row in audiobook_bookmarks changed
                    // locally after its last sync; case 22 runs the same query against
                    // audiobook_positions.
                    SQLiteStatement cursor = database.prepare("SELECT DISTINCT serverId FROM audiobook_bookmarks WHERE localUpdatedAt > lastSyncedAt");
                    ArrayList arrayList;
                    try {
                        arrayList = new ArrayList<>();
                        // step returns false once the rows run out; column 0 is serverId, read as
                        // text.
                        while (cursor.step()) {
                            arrayList.add(cursor.getText(0));
                        }
                    } finally {
                        // Closing in finally releases the statement even when stepping throws.
                        cursor.close();
                    }
                    return arrayList;
                }
                case 20: {
                    FlagHolder flagHolder2 = (FlagHolder) obj;
                    flagHolder2.primaryFlag = true;
                    return Unit.INSTANCE;
                }
                case 21:
                    // Directories and paths that do not exist give false.
                    return Boolean.valueOf(((File) obj).isFile());
                case 22: {
                    SQLiteConnection database2 = (SQLiteConnection) obj;
                    SQLiteStatement cursor2 = database2.prepare("SELECT DISTINCT serverId FROM audiobook_positions WHERE localUpdatedAt > lastSyncedAt");
                    ArrayList arrayList2;
                    try {
                        arrayList2 = new ArrayList<>();
                        while (cursor2.step()) {
                            arrayList2.add(cursor2.getText(0));
                        }
                    } finally {
                        cursor2.close();
                    }
                    return arrayList2;
                }
                case 23: {
                    LayerScope layerScope = new LayerScope((RulerScope) obj);
                    // The upper 32 bits of the packed size hold the width.
                    layerScope.set(CoroutineBuilders.WIDTH_KEY, (int) (layerScope.layoutSize().packedValue() >> 32));
                    // The offset is always set to 0, whatever the layout size.
                    layerScope.set(CoroutineBuilders.OFFSET_KEY, 0.0f);
                    return Unit.INSTANCE;
                }
                case 24: {
                    TextLayoutResult textState = (TextLayoutResult) obj;
                    int defaultValue = IntConstants.DEFAULT_VALUE;
                    return Unit.INSTANCE;
                }
                // Draws the content with nothing added before or after it.
                case 25:
                    ((ContentDrawScope) obj).drawContent();
                    return Unit.INSTANCE;
                case 26: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                    return Unit.INSTANCE;
                }
                case 27: {
                    CompositionLocalAccessorScope density = (CompositionLocalAccessorScope) obj;
                    CompositionLocal contextKey = AndroidLocals.LOCAL_CONTEXT;
                    Object behavior;
                    // Devices that report the leanback feature, which Android TV devices declare,
                    // get the leanback scroll behavior; all others get the standard default.
                    if (!((Context) CoroutineUtils.currentValueOf(density, contextKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                        ScrollBehavior.COMPANION.getClass();
                        behavior = StandardScrollBehaviors.DEFAULT;
                    } else {
                        behavior = LeanbackScrollBehaviors.DEFAULT;
                    }
                    return behavior;
                }
                case 28:
                    StoreActions.update((SemanticsPropertyReceiver) obj, 0);
                    return Unit.INSTANCE;
                default: {
                    // The supplier must actually be an ObservableValue or the cast throws; it is
                    // marked inactive, notifyChanged is called, and false is returned.
                    ValueSupplier valueSupplier = (ValueSupplier) obj;
                    ObservableValue observableValue = (ObservableValue) valueSupplier;
                    observableValue.active = false;
                    ValueNotifier.notifyChanged(observableValue);
                    return Boolean.FALSE;
                }
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception pass without a throws clause; the return
     * type only lets callers write throw, since the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
