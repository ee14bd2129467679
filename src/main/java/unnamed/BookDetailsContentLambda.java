/*
 * Composes the book details body as a three-argument lambda that the caller invokes with the
 * content padding, the Composer and an integer of change flags. The constructor only captures the
 * view model, coroutine scope, window size info, the caller's callbacks and four tr6 state fields;
 * all work happens in invoke. invoke reads the UI state once per composition and emits a centered
 * progress box, a centered error message, or, for a loaded book, remembers a set of callbacks and
 * passes them with the loaded data to one of three layout functions in BookDetailsLayouts. Each
 * branch runs inside its own replace group, so the Composer's start and end calls must stay
 * balanced on every path.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Content of the book details screen: a progress indicator while loading, an error text,
 * or one of three loaded layouts picked from the window size class.
 */
public final class BookDetailsContentLambda
    implements Function3 {
    /**
     * The view model whose textState is read in the loaded branch, and to which every remembered
     * page, download and method-reference callback is bound; composer.changedInstance on it
     * decides when those callbacks are rebuilt.
     */
    public final BookDetailViewModel viewModel;
    /**
     * Captured together with the view model and scopeHolder in the shared retry action; passing a
     * different scope instance causes that action to be rebuilt.
     */
    public final CoroutineScope scope;
    /**
     * Supplies the two integers that select the loaded layout: invoke compares member a with 2 and
     * member b with 0.
     */
    public final WindowSizeInfo windowSizeInfo;
    /**
     * Caller callback wrapped with the loaded state into the PlaybackAction that becomes the
     * layouts' first Function2; it is compared by equality through composer.changed.
     */
    public final Function3 primaryAction;
    /**
     * Wrapped like primaryAction, but with flag 1, into the layouts' second Function2.
     */
    public final Function3 secondaryAction;
    /**
     * Combined with the view model into the previous-page ItemToggleAction of whichever loaded
     * layout is chosen.
     */
    public final Function1 onPreviousPage;
    /**
     * Combined with the view model into the next-page ItemToggleAction of whichever loaded layout
     * is chosen.
     */
    public final Function1 onNextPage;
    /**
     * Read once at the start of every executed composition; only the subtype of its value decides
     * which of the four branches runs.
     */
    public final tr6 uiState;
    /**
     * Passed only to RetryAction, and it is not part of that action's remember key.
     */
    public final CoroutineScopeHolder scopeHolder;
    /**
     * This field and the next two are read only in the loaded branch, after the layout is chosen,
     * and cast to OpenState; a value of another type throws ClassCastException at the cast.
     */
    public final tr6 backgroundState;
    public final tr6 accentState;
    public final tr6 labelState;

    /**
     * Only stores the twelve arguments and checks none of them; each en4 argument is assigned to a
     * tr6 field, so en4 must be assignable to tr6.
     */
    public BookDetailsContentLambda(BookDetailViewModel bookDetailViewModel, CoroutineScope coroutineScope, WindowSizeInfo windowSizeInfo2, Function3 function3, Function3 function32, Function1 function1, Function1 function12, en4 stateFlow, CoroutineScopeHolder coroutineScopeHolder, en4 stateFlow2, en4 stateFlow3, en4 stateFlow4) {
        this.viewModel = bookDetailViewModel;
        this.scope = coroutineScope;
        this.windowSizeInfo = windowSizeInfo2;
        this.primaryAction = function3;
        this.secondaryAction = function32;
        this.onPreviousPage = function1;
        this.onNextPage = function12;
        this.uiState = stateFlow;
        this.scopeHolder = coroutineScopeHolder;
        this.backgroundState = stateFlow2;
        this.accentState = stateFlow3;
        this.labelState = stateFlow4;
    }

    @Override
    public final Object invoke(Object f, Object f2, Object f3) {
        BookDetailViewModel viewModel = this.viewModel;
        // Read before the state check but used only in the loaded layouts, where its current value
        // is cast to String.
        StateFlow textState = viewModel.textState;
        WindowSizeInfo windowSizeInfo = this.windowSizeInfo;
        // Read for every state, but only the loaded branch compares it with 0.
        int heightClass = windowSizeInfo.b;
        PaddingValues innerPadding = (PaddingValues) f;
        Composer composer = (Composer) f2;
        int intValue = (Integer) f3;
        Alignment center = xq5.u;
        // Calling getClass on a null innerPadding throws NullPointerException here, before any
        // group is opened.
        innerPadding.getClass();
        // Under Compose's change-flag convention, the bits under mask 6 are 0 when the caller does
        // not know whether innerPadding changed; the Composer is then asked, and 4 (changed) or 2
        // (same) is recorded. Example: f3 = 0 becomes 4 after a new padding, or 2 if the padding
        // equals the last one.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(innerPadding) ? 4 : 2;
        }
        // shouldExecute gets true as its first argument unless the bits under mask 0x13 are
        // exactly 18 (bits 2 and 16). Example: flags 2 give 2 & 0x13 = 2, so true; flags 18 give
        // 18, so false, and the Composer then uses bit 0 to decide whether to skip.
        if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            // The state is read once here; a change after this point takes effect only on the next
            // composition of this lambda.
            BookDetailUiState state = (BookDetailUiState) this.uiState.getValue();
            if (state instanceof BookDetailUiState.Loading) {
                // Each branch opens its own replace group with a distinct key, so a change of
                // state replaces the previous branch's slots instead of reusing them by position.
                composer.startReplaceGroup(2113818493);
                Modifier modifier = ot.f0(cl6.c, innerPadding);
                PlainMeasurePolicy measurePolicy = BoxMeasurePolicies.d(center, false);
                // The compound key hash is a long, and Long.hashCode folds it into an int by
                // XORing its two halves. Example: 0x100000002 gives 1 ^ 2 = 3.
                int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = yx7.L(composer, modifier);
                ComposeUiNodes.c.getClass();
                LayoutNodeFactory nodeFactory = lx0.b;
                // startReusableNode must be matched by the endNode below; a new node is created
                // only while the Composer is inserting, and otherwise the node already at this
                // position is reused.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                cy4.u(lx0.f, composer, measurePolicy);
                cy4.u(lx0.e, composer, localMap);
                Integer compositeKey = hashCode;
                cy4.u(lx0.g, composer, compositeKey);
                cy4.t(composer, lx0.h);
                cy4.u(lx0.d, composer, materializedModifier);
                // Called with fixed literal arguments and the composer only, so the indicator does
                // not depend on any state.
                ProgressBars.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                // endNode closes the node opened by startReusableNode and must come before
                // endReplaceGroup, because the node lies inside the group.
                composer.endNode();
                composer.endReplaceGroup();
            } else if (state instanceof BookDetailUiState.Error) {
                // Emits the same node sequence as the loading branch, but under a different group
                // key, so the two branches never share slots; only the child differs.
                composer.startReplaceGroup(2114167956);
                Modifier modifier = ot.f0(cl6.c, innerPadding);
                PlainMeasurePolicy measurePolicy = BoxMeasurePolicies.d(center, false);
                int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = yx7.L(composer, modifier);
                ComposeUiNodes.c.getClass();
                LayoutNodeFactory nodeFactory = lx0.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                cy4.u(lx0.f, composer, measurePolicy);
                cy4.u(lx0.e, composer, localMap);
                Integer compositeKey = hashCode;
                cy4.u(lx0.g, composer, compositeKey);
                cy4.t(composer, lx0.h);
                cy4.u(lx0.d, composer, materializedModifier);
                // The message is a fixed literal and is not taken from the Error state, so no
                // detail of the failure reaches the screen.
                s37.b("Could not load book details.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 262142);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Any state that is not loading, error or loaded closes its empty group and then
                // goes to ExhaustiveWhen.j(). The function returns null here instead of the unit value
                // returned on every other path.
                if (!(state instanceof BookDetailUiState.Success)) {
                    composer.startReplaceGroup(-208902687);
                    composer.endReplaceGroup();
                    ExhaustiveWhen.j();
                    return null;
                }
                // Outer group of the loaded branch; it stays open across the remembered callbacks
                // and the inner layout group, and is closed after whichever layout ran.
                composer.startReplaceGroup(2114713060);
                // The retry action is remembered before the layout is chosen, so all three layouts
                // receive the same instance; it is rebuilt only when the view model or scope
                // instance changes, not when scopeHolder does.
                boolean viewModelChanged = composer.changedInstance(viewModel);
                CoroutineScope scope = this.scope;
                boolean retryChanged = viewModelChanged | composer.changedInstance(scope);
                Object rememberedRetry = composer.rememberedValue();
                Object empty = EmptySlotMarker.a;
                // EmptySlotMarker.a marks a slot that has nothing stored, so the first pass always creates and
                // stores the value.
                if (retryChanged || rememberedRetry == empty) {
                    rememberedRetry = new RetryAction(viewModel, scope, scopeHolder, 19);
                    composer.updateRememberedValue(rememberedRetry);
                }
                Function0 retryAction = (Function0) rememberedRetry;
                // Worked cases: widthClass 2 with heightClass 0 sets wideShort; widthClass 2 with
                // any other heightClass sets wideTall; any widthClass other than 2 leaves both at
                // 0, and the standard layout is used whatever the height.
                int widthClass = windowSizeInfo.a;
                Set widthClasses = WidthSizeClass.SUPPORTED;
                int wideTall;
                if (widthClass == 2) {
                    Set heightClasses = HeightSizeClass.SUPPORTED;
                    if (heightClass != 0) {
                        wideTall = 1;
                    } else {
                        wideTall = 0;
                    }
                } else {
                    wideTall = 0;
                }
                // wideShort and wideTall cannot both be 1, because they test heightClass == 0 and
                // != 0 under the same width test; the order of the if/else checks below therefore
                // does not change the outcome.
                int wideShort;
                if (widthClass == 2) {
                    Set heightClasses = HeightSizeClass.SUPPORTED;
                    if (heightClass == 0) {
                        wideShort = 1;
                    } else {
                        wideShort = 0;
                    }
                } else {
                    wideShort = 0;
                }
                Function3 primaryAction = this.primaryAction;
                // Rebuilt when the callback differs by equality or the state is a different
                // instance, so a new Success object yields a new PlaybackAction even if its
                // content is equal. The cast holds because non-Success states returned earlier.
                boolean primaryChanged = composer.changed(primaryAction) | composer.changedInstance(state);
                Object rememberedPrimary = composer.rememberedValue();
                if (primaryChanged || rememberedPrimary == empty) {
                    rememberedPrimary = new PlaybackAction(primaryAction, (BookDetailUiState.Success) state, 0);
                    composer.updateRememberedValue(rememberedPrimary);
                }
                Function2 onPrimary = (Function2) rememberedPrimary;
                Function3 secondaryAction = this.secondaryAction;
                boolean secondaryChanged = composer.changed(secondaryAction) | composer.changedInstance(state);
                Object rememberedSecondary = composer.rememberedValue();
                if (secondaryChanged || rememberedSecondary == empty) {
                    // Same rebuild rule as the action above, with flag 1 instead of 0, so the two
                    // actions differ only in that flag and in the callback they wrap.
                    rememberedSecondary = new PlaybackAction(secondaryAction, (BookDetailUiState.Success) state, 1);
                    composer.updateRememberedValue(rememberedSecondary);
                }
                Function2 onSecondary = (Function2) rememberedSecondary;
                BlankModifier modifierCompanion = BlankModifier.a;
                Function1 onPreviousPage = this.onPreviousPage;
                Function1 onNextPage = this.onNextPage;
                tr6 backgroundState = this.backgroundState;
                tr6 accentState = this.accentState;
                tr6 labelState = this.labelState;
                // Inside each layout group the remembered values are read in a fixed order, and
                // Compose matches them to slots by position; any remember block added, removed or
                // reordered must stay inside that branch's group.
                if (wideShort != 0) {
                    composer.startReplaceGroup(2116066086);
                    // The same nine values are read in each of the three layout branches, and only
                    // after the branch is chosen; the state holders are therefore never read while
                    // loading or on error.
                    BookDetailUiState.Success loaded = (BookDetailUiState.Success) state;
                    // A new BookItem is built from the loaded item, with true as its second
                    // argument, on every composition of this branch; it is not remembered.
                    BookItem book = new BookItem(loaded.getItem(), true);
                    String bookText = loaded.bookText;
                    boolean primaryFlag = loaded.primaryFlag;
                    String text = (String) textState.getValue();
                    OpenState background = (OpenState) backgroundState.getValue();
                    boolean secondaryFlag = loaded.secondaryFlag;
                    boolean tertiaryFlag = loaded.tertiaryFlag;
                    OpenState accent = (OpenState) accentState.getValue();
                    OpenState label = (OpenState) labelState.getValue();
                    // The page callbacks depend on both the view model instance and the caller's
                    // callback, so a change in either rebuilds them.
                    boolean previousChanged = composer.changedInstance(viewModel) | composer.changed(onPreviousPage);
                    Object rememberedPrevious = composer.rememberedValue();
                    if (previousChanged || rememberedPrevious == empty) {
                        rememberedPrevious = new ItemToggleAction(viewModel, onPreviousPage, 3);
                        composer.updateRememberedValue(rememberedPrevious);
                    }
                    Function1 previousAction = (Function1) rememberedPrevious;
                    boolean nextChanged = composer.changedInstance(viewModel) | composer.changed(onNextPage);
                    Object rememberedNext = composer.rememberedValue();
                    if (nextChanged || rememberedNext == empty) {
                        rememberedNext = new ItemToggleAction(viewModel, onNextPage, 4);
                        composer.updateRememberedValue(rememberedNext);
                    }
                    Function1 nextAction = (Function1) rememberedNext;
                    // The four DownloadActions and the four method references depend only on the
                    // view model instance, so they are built once and reused for as long as the
                    // same view model is passed in.
                    boolean firstChanged = composer.changedInstance(viewModel);
                    Object rememberedFirst = composer.rememberedValue();
                    if (firstChanged || rememberedFirst == empty) {
                        // The trailing integer differs for each DownloadActions call in each
                        // branch (8 to 11 here, 0 to 3 and 4 to 7 in the other two), so a block
                        // copied between branches must keep the value of the block it replaces.
                        rememberedFirst = new DownloadActions(viewModel, 8);
                        composer.updateRememberedValue(rememberedFirst);
                    }
                    Function0 firstAction = (Function0) rememberedFirst;
                    boolean secondChanged = composer.changedInstance(viewModel);
                    Object rememberedSecond = composer.rememberedValue();
                    if (secondChanged || rememberedSecond == empty) {
                        rememberedSecond = new DownloadActions(viewModel, 9);
                        composer.updateRememberedValue(rememberedSecond);
                    }
                    Function0 secondAction = (Function0) rememberedSecond;
                    boolean thirdChanged = composer.changedInstance(viewModel);
                    Object rememberedThird = composer.rememberedValue();
                    if (thirdChanged || rememberedThird == empty) {
                        rememberedThird = new DownloadActions(viewModel, 10);
                        composer.updateRememberedValue(rememberedThird);
                    }
                    Function0 thirdAction = (Function0) rememberedThird;
                    boolean fourthChanged = composer.changedInstance(viewModel);
                    Object rememberedFourth = composer.rememberedValue();
                    if (fourthChanged || rememberedFourth == empty) {
                        rememberedFourth = new DownloadActions(viewModel, 11);
                        composer.updateRememberedValue(rememberedFourth);
                    }
                    Function0 fourthAction = (Function0) rememberedFourth;
                    boolean downloadReadaloudChanged = composer.changedInstance(viewModel);
                    Object rememberedDownloadReadaloud = composer.rememberedValue();
                    if (downloadReadaloudChanged || rememberedDownloadReadaloud == empty) {
                        // The reference records the owning class, the bound view model, the method
                        // name onDownloadReadaloud and its JVM descriptor for a no-argument void
                        // method.
                        ViewModelMethodReference reference = new ViewModelMethodReference(0, viewModel, BookDetailViewModel.class, "onDownloadReadaloud", "onDownloadReadaloud()V", 0, 12);
                        // The new reference is stored first and then assigned to the local, so the
                        // remembered object and the one passed on are the same.
                        composer.updateRememberedValue(reference);
                        rememberedDownloadReadaloud = reference;
                    }
                    // The stored value is cast through KFunction before Function0, so the remembered object
                    // must satisfy both types.
                    Function0 downloadReadaloud = (Function0) (KFunction) rememberedDownloadReadaloud;
                    boolean removeReadaloudChanged = composer.changedInstance(viewModel);
                    Object rememberedRemoveReadaloud = composer.rememberedValue();
                    if (removeReadaloudChanged || rememberedRemoveReadaloud == empty) {
                        ViewModelMethodReference reference = new ViewModelMethodReference(0, viewModel, BookDetailViewModel.class, "onRemoveReadaloud", "onRemoveReadaloud()V", 0, 1);
                        composer.updateRememberedValue(reference);
                        rememberedRemoveReadaloud = reference;
                    }
                    Function0 removeReadaloud = (Function0) (KFunction) rememberedRemoveReadaloud;
                    boolean downloadAudiobookChanged = composer.changedInstance(viewModel);
                    Object rememberedDownloadAudiobook = composer.rememberedValue();
                    if (downloadAudiobookChanged || rememberedDownloadAudiobook == empty) {
                        ViewModelMethodReference reference = new ViewModelMethodReference(0, viewModel, BookDetailViewModel.class, "onDownloadAudiobook", "onDownloadAudiobook()V", 0, 2);
                        composer.updateRememberedValue(reference);
                        rememberedDownloadAudiobook = reference;
                    }
                    Function0 downloadAudiobook = (Function0) (KFunction) rememberedDownloadAudiobook;
                    boolean removeAudiobookChanged = composer.changedInstance(viewModel);
                    Object rememberedRemoveAudiobook = composer.rememberedValue();
                    if (removeAudiobookChanged || rememberedRemoveAudiobook == empty) {
                        ViewModelMethodReference reference = new ViewModelMethodReference(0, viewModel, BookDetailViewModel.class, "onRemoveAudiobook", "onRemoveAudiobook()V", 0, 3);
                        composer.updateRememberedValue(reference);
                        rememberedRemoveAudiobook = reference;
                    }
                    // Twenty-two data and callback arguments go in by position, followed by the
                    // padded modifier, the composer and 0 flags; many neighbours share the
                    // Function0 type, so swapped arguments would still compile, and the order must
                    // match the layout's parameters exactly.
                    BookDetailsLayouts.wideShortLayout(book, bookText, onPrimary, onSecondary, primaryFlag, text, background, secondaryFlag, tertiaryFlag, accent, label, previousAction, nextAction, firstAction, secondAction, thirdAction, fourthAction, retryAction,
                            downloadReadaloud, removeReadaloud, downloadAudiobook, (Function0) (KFunction) rememberedRemoveAudiobook, ot.f0(modifierCompanion, innerPadding), composer, 0);
                    // Closes the wide-short group, which must end before the outer loaded group is
                    // closed.
                    composer.endReplaceGroup();
                } else if (wideTall != 0) {
                    // Repeats the wide-short steps under a different group key and with its own
                    // trailing integers, then calls wideTallLayout.
                    composer.startReplaceGroup(2117676846);
                    BookDetailUiState.Success loaded = (BookDetailUiState.Success) state;
                    BookItem book = new BookItem(loaded.getItem(), true);
                    String bookText = loaded.bookText;
                    boolean primaryFlag = loaded.primaryFlag;
                    String text = (String) textState.getValue();
                    OpenState background = (OpenState) backgroundState.getValue();
                    boolean secondaryFlag = loaded.secondaryFlag;
                    boolean tertiaryFlag = loaded.tertiaryFlag;
                    OpenState accent = (OpenState) accentState.getValue();
                    OpenState label = (OpenState) labelState.getValue();
                    boolean previousChanged = composer.changedInstance(viewModel) | composer.changed(onPreviousPage);
                    Object rememberedPrevious = composer.rememberedValue();
                    if (previousChanged || rememberedPrevious == empty) {
                        rememberedPrevious = new ItemToggleAction(viewModel, onPreviousPage, 5);
                        composer.updateRememberedValue(rememberedPrevious);
                    }
                    Function1 previousAction = (Function1) rememberedPrevious;
                    boolean nextChanged = composer.changedInstance(viewModel) | composer.changed(onNextPage);
                    Object rememberedNext = composer.rememberedValue();
                    if (nextChanged || rememberedNext == empty) {
                        rememberedNext = new ItemToggleAction(viewModel, onNextPage, 0);
                        composer.updateRememberedValue(rememberedNext);
                    }
                    Function1 nextAction = (Function1) rememberedNext;
                    boolean firstChanged = composer.changedInstance(viewModel);
                    Object rememberedFirst = composer.rememberedValue();
                    if (firstChanged || rememberedFirst == empty) {
                        rememberedFirst = new DownloadActions(viewModel, 0);
                        composer.updateRememberedValue(rememberedFirst);
                    }
                    Function0 firstAction = (Function0) rememberedFirst;
                    boolean secondChanged = composer.changedInstance(viewModel);
                    Object rememberedSecond = composer.rememberedValue();
                    if (secondChanged || rememberedSecond == empty) {
                        rememberedSecond = new DownloadActions(viewModel, 1);
                        composer.updateRememberedValue(rememberedSecond);
                    }
                    Function0 secondAction = (Function0) rememberedSecond;
                    boolean thirdChanged = composer.changedInstance(viewModel);
                    Object rememberedThird = composer.rememberedValue();
                    if (thirdChanged || rememberedThird == empty) {
                        rememberedThird = new DownloadActions(viewModel, 2);
                        composer.updateRememberedValue(rememberedThird);
                    }
                    Function0 thirdAction = (Function0) rememberedThird;
                    boolean fourthChanged = composer.changedInstance(viewModel);
                    Object rememberedFourth = composer.rememberedValue();
                    if (fourthChanged || rememberedFourth == empty) {
                        rememberedFourth = new DownloadActions(viewModel, 3);
                        composer.updateRememberedValue(rememberedFourth);
                    }
                    Function0 fourthAction = (Function0) rememberedFourth;
                    boolean downloadReadaloudChanged = composer.changedInstance(viewModel);
                    Object rememberedDownloadReadaloud = composer.rememberedValue();
                    if (downloadReadaloudChanged || rememberedDownloadReadaloud == empty) {
                        ViewModelMethodReference reference = new ViewModelMethodReference(0, viewModel, BookDetailViewModel.class, "onDownloadReadaloud", "onDownloadReadaloud()V", 0, 4);
                        composer.updateRememberedValue(reference);
                        rememberedDownloadReadaloud = reference;
                    }
                    Function0 downloadReadaloud = (Function0) (KFunction) rememberedDownloadReadaloud;
                    boolean removeReadaloudChanged = composer.changedInstance(viewModel);
                    Object rememberedRemoveReadaloud = composer.rememberedValue();
                    if (removeReadaloudChanged || rememberedRemoveReadaloud == empty) {
                        ViewModelMethodReference reference = new ViewModelMethodReference(0, viewModel, BookDetailViewModel.class, "onRemoveReadaloud", "onRemoveReadaloud()V", 0, 5);
                        composer.updateRememberedValue(reference);
                        rememberedRemoveReadaloud = reference;
                    }
                    Function0 removeReadaloud = (Function0) (KFunction) rememberedRemoveReadaloud;
                    boolean downloadAudiobookChanged = composer.changedInstance(viewModel);
                    Object rememberedDownloadAudiobook = composer.rememberedValue();
                    if (downloadAudiobookChanged || rememberedDownloadAudiobook == empty) {
                        ViewModelMethodReference reference = new ViewModelMethodReference(0, viewModel, BookDetailViewModel.class, "onDownloadAudiobook", "onDownloadAudiobook()V", 0, 6);
                        composer.updateRememberedValue(reference);
                        rememberedDownloadAudiobook = reference;
                    }
                    Function0 downloadAudiobook = (Function0) (KFunction) rememberedDownloadAudiobook;
                    boolean removeAudiobookChanged = composer.changedInstance(viewModel);
                    Object rememberedRemoveAudiobook = composer.rememberedValue();
                    if (removeAudiobookChanged || rememberedRemoveAudiobook == empty) {
                        ViewModelMethodReference reference = new ViewModelMethodReference(0, viewModel, BookDetailViewModel.class, "onRemoveAudiobook", "onRemoveAudiobook()V", 0, 7);
                        composer.updateRememberedValue(reference);
                        rememberedRemoveAudiobook = reference;
                    }
                    // Uses the same argument order as the other two layout calls.
                    BookDetailsLayouts.wideTallLayout(book, bookText, onPrimary, onSecondary, primaryFlag, text, background, secondaryFlag, tertiaryFlag, accent, label, previousAction, nextAction, firstAction, secondAction, thirdAction, fourthAction, retryAction,
                            downloadReadaloud, removeReadaloud, downloadAudiobook, (Function0) (KFunction) rememberedRemoveAudiobook, ot.f0(modifierCompanion, innerPadding), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // Runs for any widthClass other than 2, with its own group key and trailing
                    // integers, then calls standardLayout.
                    composer.startReplaceGroup(2119265844);
                    BookDetailUiState.Success loaded = (BookDetailUiState.Success) state;
                    BookItem book = new BookItem(loaded.getItem(), true);
                    String bookText = loaded.bookText;
                    boolean primaryFlag = loaded.primaryFlag;
                    String text = (String) textState.getValue();
                    OpenState background = (OpenState) backgroundState.getValue();
                    boolean secondaryFlag = loaded.secondaryFlag;
                    boolean tertiaryFlag = loaded.tertiaryFlag;
                    OpenState accent = (OpenState) accentState.getValue();
                    OpenState label = (OpenState) labelState.getValue();
                    boolean previousChanged = composer.changedInstance(viewModel) | composer.changed(onPreviousPage);
                    Object rememberedPrevious = composer.rememberedValue();
                    if (previousChanged || rememberedPrevious == empty) {
                        rememberedPrevious = new ItemToggleAction(viewModel, onPreviousPage, 1);
                        composer.updateRememberedValue(rememberedPrevious);
                    }
                    Function1 previousAction = (Function1) rememberedPrevious;
                    boolean nextChanged = composer.changedInstance(viewModel) | composer.changed(onNextPage);
                    Object rememberedNext = composer.rememberedValue();
                    if (nextChanged || rememberedNext == empty) {
                        rememberedNext = new ItemToggleAction(viewModel, onNextPage, 2);
                        composer.updateRememberedValue(rememberedNext);
                    }
                    Function1 nextAction = (Function1) rememberedNext;
                    boolean firstChanged = composer.changedInstance(viewModel);
                    Object rememberedFirst = composer.rememberedValue();
                    if (firstChanged || rememberedFirst == empty) {
                        rememberedFirst = new DownloadActions(viewModel, 4);
                        composer.updateRememberedValue(rememberedFirst);
                    }
                    Function0 firstAction = (Function0) rememberedFirst;
                    boolean secondChanged = composer.changedInstance(viewModel);
                    Object rememberedSecond = composer.rememberedValue();
                    if (secondChanged || rememberedSecond == empty) {
                        rememberedSecond = new DownloadActions(viewModel, 5);
                        composer.updateRememberedValue(rememberedSecond);
                    }
                    Function0 secondAction = (Function0) rememberedSecond;
                    boolean thirdChanged = composer.changedInstance(viewModel);
                    Object rememberedThird = composer.rememberedValue();
                    if (thirdChanged || rememberedThird == empty) {
                        rememberedThird = new DownloadActions(viewModel, 6);
                        composer.updateRememberedValue(rememberedThird);
                    }
                    Function0 thirdAction = (Function0) rememberedThird;
                    boolean fourthChanged = composer.changedInstance(viewModel);
                    Object rememberedFourth = composer.rememberedValue();
                    if (fourthChanged || rememberedFourth == empty) {
                        rememberedFourth = new DownloadActions(viewModel, 7);
                        composer.updateRememberedValue(rememberedFourth);
                    }
                    Function0 fourthAction = (Function0) rememberedFourth;
                    boolean downloadReadaloudChanged = composer.changedInstance(viewModel);
                    Object rememberedDownloadReadaloud = composer.rememberedValue();
                    if (downloadReadaloudChanged || rememberedDownloadReadaloud == empty) {
                        ViewModelMethodReference reference = new ViewModelMethodReference(0, viewModel, BookDetailViewModel.class, "onDownloadReadaloud", "onDownloadReadaloud()V", 0, 8);
                        composer.updateRememberedValue(reference);
                        rememberedDownloadReadaloud = reference;
                    }
                    Function0 downloadReadaloud = (Function0) (KFunction) rememberedDownloadReadaloud;
                    boolean removeReadaloudChanged = composer.changedInstance(viewModel);
                    Object rememberedRemoveReadaloud = composer.rememberedValue();
                    if (removeReadaloudChanged || rememberedRemoveReadaloud == empty) {
                        ViewModelMethodReference reference = new ViewModelMethodReference(0, viewModel, BookDetailViewModel.class, "onRemoveReadaloud", "onRemoveReadaloud()V", 0, 9);
                        composer.updateRememberedValue(reference);
                        rememberedRemoveReadaloud = reference;
                    }
                    Function0 removeReadaloud = (Function0) (KFunction) rememberedRemoveReadaloud;
                    boolean downloadAudiobookChanged = composer.changedInstance(viewModel);
                    Object rememberedDownloadAudiobook = composer.rememberedValue();
                    if (downloadAudiobookChanged || rememberedDownloadAudiobook == empty) {
                        ViewModelMethodReference reference = new ViewModelMethodReference(0, viewModel, BookDetailViewModel.class, "onDownloadAudiobook", "onDownloadAudiobook()V", 0, 10);
                        composer.updateRememberedValue(reference);
                        rememberedDownloadAudiobook = reference;
                    }
                    Function0 downloadAudiobook = (Function0) (KFunction) rememberedDownloadAudiobook;
                    boolean removeAudiobookChanged = composer.changedInstance(viewModel);
                    Object rememberedRemoveAudiobook = composer.rememberedValue();
                    if (removeAudiobookChanged || rememberedRemoveAudiobook == empty) {
                        ViewModelMethodReference reference = new ViewModelMethodReference(0, viewModel, BookDetailViewModel.class, "onRemoveAudiobook", "onRemoveAudiobook()V", 0, 11);
                        composer.updateRememberedValue(reference);
                        rememberedRemoveAudiobook = reference;
                    }
                    BookDetailsLayouts.standardLayout(book, bookText, onPrimary, onSecondary, primaryFlag, text, background, secondaryFlag, tertiaryFlag, accent, label, previousAction, nextAction, firstAction, secondAction, thirdAction, fourthAction, retryAction,
                            downloadReadaloud, removeReadaloud, downloadAudiobook, (Function0) (KFunction) rememberedRemoveAudiobook, ot.f0(modifierCompanion, innerPadding), composer, 0);
                    composer.endReplaceGroup();
                }
                // Closes the loaded group opened before the retry action; it must follow whichever
                // inner layout group ran.
                composer.endReplaceGroup();
            }
        } else {
            // When skipping, the Composer keeps the previous output of this body and no state is
            // read.
            composer.skipToGroupEnd();
        }
        return KotlinUnit.a;
    }
}
