/*
 * Holds ten numbered bodies plus a default, chosen by kind. The composable cases read change bits
 * from the flags argument and call shouldExecute, then either run or skipToGroupEnd. Lambdas and
 * holders are kept in the composer through rememberedValue and updateRememberedValue and are
 * rebuilt only when their keys change. Case 8 and the default return a UiModifier built inside a
 * replace group instead of Unit. Case 9 does not compose anything: it sets a typeface span on a
 * Spannable. Each case casts the captured values to its own types, so the values must match the
 * kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Iterator;
import java.util.List;

// Shared lambda body for several call sites; kind selects which body runs.
public final class ScreenLambda implements Function3 {
    /**
     * Values 0 through 9 pick the numbered cases; any other value runs the default
     * pointer-modifier body.
     */
    public final int kind;
    public final Object capturedSecond;
    public final Object capturedFirst;

    /**
     * Fixes kind 1 and stores the view model as capturedSecond and the holder as capturedFirst,
     * the reverse of the general constructor's argument order; case 1 reads them back with exactly
     * those types.
     */
    public ScreenLambda(ConnectViewModel connectViewModel, StateFlowHolder stateFlowHolder) {
        this.kind = 1;
        this.capturedSecond = connectViewModel;
        this.capturedFirst = stateFlowHolder;
    }

    public ScreenLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.capturedFirst = first;
        this.capturedSecond = second;
    }

    @Override
    public final Object invoke(Object receiver, Object arg, Object flags) {
        int kind = this.kind;
        // Running sum of entry sizes for cases 3 and 4; a call runs only one case, so the sum
        // always starts at 0.
        long total = 0;
        Modifier emptyModifier = EmptyModifier.a;
        // Sentinel returned by rememberedValue while a slot holds nothing yet; each remember step
        // below compares against it so the value is created only once.
        Object emptyMarker = ComposerEmpty.a;
        Unit unit = Unit.INSTANCE;
        Object secondValue = this.capturedSecond;
        Object firstValue = this.capturedFirst;
        switch (kind) {
            case 0:
                PaddingValues sheetScope = (PaddingValues) receiver;
                Composer composer = (Composer) arg;
                int intValue = ((Number) flags).intValue();
                sheetScope.getClass();
                // When bits 6 carry no change information for sheetScope, the composer is asked: 4
                // means changed and 2 means the same. Example: flags 16 with an unchanged scope
                // becomes 18.
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changed(sheetScope) ? 2 : 4;
                }
                // Parameters count as unchanged only when flags & 19 equals 18 (bit 16 set, bit 2
                // set, bit 1 clear). Example: 18 gives false and the body may be skipped, while
                // 20, a changed scope, gives 16 and true.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    ModalSheets.f((BottomSheetState) firstValue, Modifiers.f0(Dimensions.c, sheetScope), TypeUtils.X0(1054493287, new SwitchedComposeLambda(0, (ConnectViewModel) secondValue), composer), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ColumnScope scopeHolder = (ColumnScope) receiver;
                Composer composer2 = (Composer) arg;
                int intValue2 = ((Number) flags).intValue();
                scopeHolder.getClass();
                // The receiver is not tracked, so only bits 16 and 1 matter: flags 16 gives 16 &
                // 17 = 16 and false, while 17 gives true.
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Makes one button per scheme prefix, https before http. Each pass reads the
                    // next remembered slot, so every prefix keeps its own click lambda.
                    Iterator it = ((List) Lists.C(new String[]{"https://", "http://"})).iterator();
                    while (it.hasNext()) {
                        String prefix = (String) it.next();
                        ComposableLambda label = TypeUtils.X0(1047055276, new TextLambda(prefix, 3), composer2);
                        ConnectViewModel connectViewModel = (ConnectViewModel) secondValue;
                        // The non-short-circuit | runs both changed checks on every pass, which
                        // keeps the composer's recorded inputs in step. The lambda is rebuilt when
                        // the view model instance or the prefix differs from last time.
                        boolean serverChanged = composer2.changedInstance(connectViewModel) | composer2.changed(prefix);
                        Object onClick = composer2.rememberedValue();
                        if (serverChanged || onClick == emptyMarker) {
                            onClick = new ServerLambda(connectViewModel, prefix, (StateFlowHolder) firstValue, 0);
                            composer2.updateRememberedValue(onClick);
                        }
                        Buttons.b(label, (NoArgFunction) onClick, null, null, false, null, null, composer2, 6, 508);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ColumnScope scopeHolder2 = (ColumnScope) receiver;
                Composer composer3 = (Composer) arg;
                int intValue3 = ((Number) flags).intValue();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    Object builderHolder = composer3.rememberedValue();
                    // The ItemBuilder is created on the first composition and reused after that.
                    if (builderHolder == emptyMarker) {
                        builderHolder = new ItemBuilder();
                        composer3.updateRememberedValue(builderHolder);
                    }
                    ItemBuilder itemBuilder = (ItemBuilder) builderHolder;
                    // Emptied before firstValue refills the builder, so entries from the previous
                    // composition are not kept; the builder then renders with the header section.
                    itemBuilder.a.clear();
                    ((OneArgFunction) firstValue).invoke(itemBuilder);
                    itemBuilder.a((HeaderSection) secondValue, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                BookListViewModel bookListViewModel = (BookListViewModel) receiver;
                Composer composer4 = (Composer) arg;
                int intValue4 = ((Number) flags).intValue();
                bookListViewModel.getClass();
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    String downloadedSize;
                    // Sums c over the entries in a and passes the total to L; for example, entries
                    // of 1000 and 2500 give a total of 3500. With no entries the size text is
                    // null.
                    if (!((PageResult) ((StateValue) firstValue).getValue()).a.isEmpty()) {
                        Iterator it2 = ((PageResult) ((StateValue) firstValue).getValue()).a.iterator();
                        while (it2.hasNext()) {
                            total += ((PageEntry) it2.next()).c;
                        }
                        downloadedSize = FontProviderLoader.L(total);
                    } else {
                        downloadedSize = null;
                    }
                    // The remove label appears only when there are entries.
                    String removeLabel = !((PageResult) ((StateValue) firstValue).getValue()).a.isEmpty() ? "Remove all" : null;
                    Object removeAction = composer4.rememberedValue();
                    // Made once with no change key, so later compositions keep the first action
                    // even if secondValue differs.
                    if (removeAction == emptyMarker) {
                        removeAction = new StateSetterAction((StateFlowHolder) secondValue, 14);
                        composer4.updateRememberedValue(removeAction);
                    }
                    FontProviderLoader.y("Downloaded", downloadedSize, removeLabel, (NoArgFunction) removeAction, composer4, 3078);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                PageRepository repository = (PageRepository) firstValue;
                StateValue cachedState = (StateValue) secondValue;
                BookListViewModel bookListViewModel2 = (BookListViewModel) receiver;
                Composer composer5 = (Composer) arg;
                int intValue5 = ((Number) flags).intValue();
                bookListViewModel2.getClass();
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    String cachedSize;
                    // Same steps as case 3, but over b with a Clear all label.
                    if (!((PageResult) cachedState.getValue()).b.isEmpty()) {
                        Iterator it3 = ((PageResult) cachedState.getValue()).b.iterator();
                        while (it3.hasNext()) {
                            total += ((PageEntry) it3.next()).c;
                        }
                        cachedSize = FontProviderLoader.L(total);
                    } else {
                        cachedSize = null;
                    }
                    String clearLabel = !((PageResult) cachedState.getValue()).b.isEmpty() ? "Clear all" : null;
                    // The clear action is rebuilt whenever a different repository instance is
                    // captured.
                    boolean repositoryChanged = composer5.changedInstance(repository);
                    Object clearAction = composer5.rememberedValue();
                    if (repositoryChanged || clearAction == emptyMarker) {
                        clearAction = new ClearAction(13, repository);
                        composer5.updateRememberedValue(clearAction);
                    }
                    FontProviderLoader.y("Cached", cachedSize, clearLabel, (NoArgFunction) clearAction, composer5, 6);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) receiver;
                Composer composer6 = (Composer) arg;
                int intValue6 = ((Number) flags).intValue();
                scope.getClass();
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    // Visibility is read from firstValue's current value on each run and passed
                    // along with the format from secondValue.
                    boolean visible = ((Boolean) ((StateFlowHolder) firstValue).getValue()).booleanValue();
                    ReaderScreenKt2.e(((ValueHolder) secondValue).ebookFormat, 0, composer6, visible);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                AnimatedVisibilityScope scope2 = (AnimatedVisibilityScope) receiver;
                Composer composer7 = (Composer) arg;
                int intValue7 = ((Number) flags).intValue();
                scope2.getClass();
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    Surface2.b(TypeUtils.X0(-438090608, new TextLambda((String) firstValue, 16), composer7), null, TypeUtils.X0(1107993294, new ActionLambda(14, (NoArgFunction) secondValue), composer7), null, 0.0f, null, ReaderScreenKt2.j(composer7), composer7, 390, 186);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                ReaderItem readerItem = (ReaderItem) firstValue;
                ColumnScope scopeHolder3 = (ColumnScope) receiver;
                Composer composer8 = (Composer) arg;
                int intValue8 = ((Number) flags).intValue();
                scopeHolder3.getClass();
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    // The title depends on the item type; a ReaderItem of neither kind calls
                    // Fail.j and returns null instead of Unit.
                    boolean isChapters = readerItem instanceof ChapterItem;
                    String title;
                    if (isChapters) {
                        title = "Chapters";
                    } else {
                        if (!(readerItem instanceof BookmarkItem)) {
                            Fail.j();
                            return null;
                        }
                        title = "Bookmarks";
                    }
                    Text.b(title, Modifiers.k0(Dimensions.e(emptyModifier, 1.0f), 16.0f, 0.0f, 16.0f, 8.0f, 2), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((TextStyles) composer8.consume(LocalTextStyles.a)).g, composer8, 48, 0, 131068);
                    // Separate replace groups with distinct keys keep the chapter and bookmark
                    // renderers' slots apart when the item switches type.
                    if (isChapters) {
                        composer8.startReplaceGroup(1947432435);
                        Renderers.c((ChapterItem) readerItem, (NoArgFunction) secondValue, composer8, 0);
                        composer8.endReplaceGroup();
                    } else if (readerItem instanceof BookmarkItem) {
                        composer8.startReplaceGroup(1947434964);
                        Renderers.b((BookmarkItem) readerItem, (NoArgFunction) secondValue, composer8, 0);
                        composer8.endReplaceGroup();
                    } else {
                        composer8.startReplaceGroup(1947430603);
                        composer8.endReplaceGroup();
                        Fail.j();
                        return null;
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                UiModifier modifier = (UiModifier) receiver;
                Composer composer9 = (Composer) arg;
                ((Number) flags).intValue();
                // No skip check here: the body always runs and returns a UiModifier, wrapped in a
                // replace group so its remembered slots stay together.
                composer9.startReplaceGroup(759876635);
                Object stateHolder = composer9.rememberedValue();
                if (stateHolder == emptyMarker) {
                    // The state is created from firstValue's factory on the first run only.
                    stateHolder = StateFactory.f((NoArgFunction) firstValue);
                    composer9.updateRememberedValue(stateHolder);
                }
                StateValue state = (StateValue) stateHolder;
                Object readingHolder = composer9.rememberedValue();
                if (readingHolder == emptyMarker) {
                    // Built once from the state's value at the first run; later state changes do
                    // not rebuild it.
                    readingHolder = new ReadingState(new DurationValue(((DurationValue) state.getValue()).a), ThemeDefaults.b, new DurationValue(ThemeDefaults.c), 8);
                    composer9.updateRememberedValue(readingHolder);
                }
                ReadingState readingState = (ReadingState) readingHolder;
                boolean readingChanged = composer9.changedInstance(readingState);
                Object effect = composer9.rememberedValue();
                // The effect lambda is rebuilt only when a different readingState instance is
                // present, then handed to Effects.e along with Unit.
                if (readingChanged || effect == emptyMarker) {
                    effect = new SourceLambda(state, readingState, null, 10);
                    composer9.updateRememberedValue(effect);
                }
                Effects.e((Function2) effect, composer9, unit);
                // The color lambda follows readingState.c and is rebuilt when it changes;
                // secondValue turns it into the modifier that is returned.
                boolean valueChanged = composer9.changed(readingState.c);
                Object colorProvider = composer9.rememberedValue();
                if (valueChanged || colorProvider == emptyMarker) {
                    colorProvider = new ColorLambda(readingState.c, 4);
                    composer9.updateRememberedValue(colorProvider);
                }
                UiModifier transformed = (UiModifier) ((OneArgFunction) secondValue).invoke((NoArgFunction) colorProvider);
                composer9.endReplaceGroup();
                return transformed;
            case 9:
                Spannable spannable = (Spannable) firstValue;
                SpanHolder spanHolder = (SpanHolder) secondValue;
                SpanStyle spanStyle = (SpanStyle) receiver;
                // Here the three arguments are a SpanStyle, the span start and the span end, not a
                // composer.
                int start = ((Number) arg).intValue();
                int end = ((Number) flags).intValue();
                FontFamilyRef fontFamily = spanStyle.f;
                FontWeightValue fontWeight = spanStyle.c;
                // Missing style parts fall back: weight to FontWeightValue.r, style to 0 and
                // synthesis to 65535.
                if (fontWeight == null) {
                    fontWeight = FontWeightValue.r;
                }
                StyleFlag fontStyle = spanStyle.d;
                int styleValue = fontStyle != null ? fontStyle.a : 0;
                SynthesisFlag fontSynthesis = spanStyle.e;
                FontHolder fontHolder = (FontHolder) spanHolder.o;
                TypefaceResult typefaceResult = ((FontResolver) fontHolder.r).b(fontFamily, fontWeight, styleValue, fontSynthesis != null ? fontSynthesis.a : 65535);
                Typeface typeface;
                // A result that is not a TypefaceFont is pushed onto fontHolder.w as a new
                // TypefaceTracker linked to the previous one, and the typeface comes from its q; a
                // TypefaceFont carries it in n. The getClass calls throw if either is null.
                if (!(typefaceResult instanceof TypefaceFont)) {
                    TypefaceTracker previous = fontHolder.w;
                    Object cached = (fontHolder.w = new TypefaceTracker(typefaceResult, previous)).q;
                    cached.getClass();
                    typeface = (Typeface) cached;
                } else {
                    Object loaded = ((TypefaceFont) typefaceResult).n;
                    loaded.getClass();
                    typeface = (Typeface) loaded;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // start..end is not styled.
                spannable.setSpan(new CustomTypefaceSpan(1, typeface), start, end, 33);
                return unit;
            default:
                // The default case runs for any kind outside 0 through 9 and builds a
                // pointer-input modifier.
                Scheme scheme = (Scheme) firstValue;
                PointerModel pointerModel = (PointerModel) secondValue;
                UiModifier modifier2 = (UiModifier) receiver;
                Composer composer10 = (Composer) arg;
                ((Number) flags).intValue();
                composer10.startReplaceGroup(-102778667);
                Object scopeValue = composer10.rememberedValue();
                // The TaskScope from Effects.u and the null-initialized state holder are each
                // created once and kept for later runs.
                if (scopeValue == emptyMarker) {
                    scopeValue = Effects.u(composer10);
                    composer10.updateRememberedValue(scopeValue);
                }
                TaskScope taskScope = (TaskScope) scopeValue;
                Object pendingValue = composer10.rememberedValue();
                if (pendingValue == emptyMarker) {
                    pendingValue = StateFactory.o(null);
                    composer10.updateRememberedValue(pendingValue);
                }
                StateFlowHolder stateFlowHolder = (StateFlowHolder) pendingValue;
                StateFlowHolder latestScheme = StateFactory.s(scheme, composer10);
                boolean modelChanged = composer10.changed(pointerModel);
                Object disposer = composer10.rememberedValue();
                // The disposer action is rebuilt when pointerModel changes and is handed to
                // Effects.a with that model.
                if (modelChanged || disposer == emptyMarker) {
                    disposer = new Action(15, stateFlowHolder, pointerModel);
                    composer10.updateRememberedValue(disposer);
                }
                Effects.a(pointerModel, (OneArgFunction) disposer, composer10);
                // The pointer handler depends on the scope, the model and the latestScheme holder,
                // and is rebuilt when any of them changes; | keeps all three checks running.
                boolean handlerChanged = composer10.changedInstance(taskScope) | composer10.changed(pointerModel) | composer10.changed(latestScheme);
                Object handler = composer10.rememberedValue();
                if (handlerChanged || handler == emptyMarker) {
                    handler = new PointerLambda(taskScope, stateFlowHolder, pointerModel, latestScheme);
                    composer10.updateRememberedValue(handler);
                }
                // The handler is installed on the empty modifier for pointerModel, and the result
                // is returned after the replace group closes.
                UiModifier pointerModifier = PointerModifiers.b(emptyModifier, pointerModel, (PointerInputEventHandler) handler);
                composer10.endReplaceGroup();
                return pointerModifier;
        }
    }
}
