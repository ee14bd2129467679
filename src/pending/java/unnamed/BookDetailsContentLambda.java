package unnamed;

import java.util.Set;

/**
 * Content of the book details screen: a progress indicator while loading, an error text,
 * or one of three loaded layouts picked from the window size class.
 */
public final class BookDetailsContentLambda
    implements vl2 {
    public final BookDetailViewModel viewModel;
    public final g51 scope;
    public final vw7 windowSizeInfo;
    public final vl2 primaryAction;
    public final vl2 secondaryAction;
    public final il2 onPreviousPage;
    public final il2 onNextPage;
    public final tr6 uiState;
    public final CoroutineScopeHolder scopeHolder;
    public final tr6 backgroundState;
    public final tr6 accentState;
    public final tr6 labelState;

    public BookDetailsContentLambda(BookDetailViewModel bookDetailViewModel, g51 coroutineScope, vw7 windowSizeInfo2, vl2 function3, vl2 function32, il2 function1, il2 function12, en4 stateFlow, CoroutineScopeHolder coroutineScopeHolder, en4 stateFlow2, en4 stateFlow3, en4 stateFlow4) {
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
        j75 textState = viewModel.textState;
        vw7 windowSizeInfo = this.windowSizeInfo;
        int heightClass = windowSizeInfo.b;
        a65 innerPadding = (a65) f;
        gn2 composer = (gn2) f2;
        int intValue = (Integer) f3;
        xa0 center = xq5.u;
        innerPadding.getClass();
        // Bits 1-2 of the change mask describe innerPadding; when neither is set, the composer is
        // asked whether the padding changed, setting 4 if it did and 2 if it did not, so the skip
        // check below has a definite answer.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(innerPadding) ? 4 : 2;
        }
        // The content is emitted only when the composer agrees. The second argument is false only
        // when the masked bits equal exactly 18, meaning the padding is known unchanged; otherwise
        // the body must run. When the composer declines, the else branch skips the group instead.
        if (composer.T(intValue & 1, (intValue & 0x13) != 18)) {
            // The UI state is read once per pass, and every branch below works from this same
            // snapshot, so a state change mid-pass cannot mix two states in one layout.
            BookDetailsUiState state = (BookDetailsUiState) this.uiState.getValue();
            if (state instanceof LoadingState) {
                // Each branch opens its own group with a distinct key; the matching q(false) at
                // the end of the branch must stay paired with it, or the group structure of later
                // passes will not line up.
                composer.c0(2113818493);
                ri4 modifier = ot.f0(cl6.c, innerPadding);
                m74 measurePolicy = nd0.d(center, false);
                // The composite key is taken before the node is created or reused and is written
                // into the node below, so it must be read at this point in the sequence.
                int hashCode = Long.hashCode(composer.T);
                xa5 localMap = composer.m();
                ri4 materializedModifier = yx7.L(composer, modifier);
                mx0.c.getClass();
                sy0 nodeFactory = lx0.b;
                composer.g0();
                // On the first insertion the node is built from the factory; on later passes the
                // existing node is reused. Both paths must be followed by the same setter calls.
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                // The measure policy, local map, composite key and materialized modifier are
                // written onto the node in this order for both new and reused nodes; the loading
                // and error branches keep the same order.
                cy4.u(lx0.f, composer, measurePolicy);
                cy4.u(lx0.e, composer, localMap);
                Integer compositeKey = hashCode;
                cy4.u(lx0.g, composer, compositeKey);
                cy4.t(composer, lx0.h);
                cy4.u(lx0.d, composer, materializedModifier);
                // The indicator takes all defaults; 63 sets the six low default bits, one for each
                // of the first six parameters passed as placeholders.
                vk5.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                // The first q closes the node opened above and the second closes the branch group
                // opened by c0. Both calls are needed, or the groups become unbalanced.
                composer.q(true);
                composer.q(false);
            } else if (state instanceof ErrorState) {
                composer.c0(2114167956);
                ri4 modifier = ot.f0(cl6.c, innerPadding);
                m74 measurePolicy = nd0.d(center, false);
                int hashCode = Long.hashCode(composer.T);
                xa5 localMap = composer.m();
                ri4 materializedModifier = yx7.L(composer, modifier);
                mx0.c.getClass();
                sy0 nodeFactory = lx0.b;
                composer.g0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                cy4.u(lx0.f, composer, measurePolicy);
                cy4.u(lx0.e, composer, localMap);
                Integer compositeKey = hashCode;
                cy4.u(lx0.g, composer, compositeKey);
                cy4.t(composer, lx0.h);
                cy4.u(lx0.d, composer, materializedModifier);
                // The error text is fixed and is centered in the same box setup as the loading
                // indicator. The trailing 262142 marks every optional parameter after the text as
                // defaulted.
                s37.b("Could not load book details.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 262142);
                composer.q(true);
                composer.q(false);
            } else {
                // Any state that is not loading, error or loaded closes its empty group and then
                // goes to d44.j(). The function returns null here instead of the unit value
                // returned on every other path.
                if (!(state instanceof LoadedState)) {
                    composer.c0(-208902687);
                    composer.q(false);
                    d44.j();
                    return null;
                }
                composer.c0(2114713060);
                // The retry action is recreated only when the view model or scope changes, or when
                // nothing is stored yet; otherwise the remembered instance is reused so the
                // layouts see a stable callback.
                boolean viewModelChanged = composer.i(viewModel);
                g51 scope = this.scope;
                boolean retryChanged = viewModelChanged | composer.i(scope);
                Object rememberedRetry = composer.Q();
                ab0 empty = sx0.a;
                // sx0.a marks a slot that has nothing stored, so the first pass always creates and
                // stores the value.
                if (retryChanged || rememberedRetry == empty) {
                    rememberedRetry = new RetryAction(viewModel, scope, scopeHolder, 19);
                    composer.m0(rememberedRetry);
                }
                fl2 retryAction = (fl2) rememberedRetry;
                // Only width class 2 selects one of the wide layouts. In that case height class 0
                // gives wideShort, and any other height class gives wideTall. wideShort and
                // wideTall are never both 1. Example: width 2 with height 0 gives the short
                // layout; width 2 with height 1 gives the tall layout; width 1 gives the standard
                // layout whatever the height.
                int widthClass = windowSizeInfo.a;
                Set widthClasses = ww7.o;
                int wideTall;
                if (widthClass == 2) {
                    Set heightClasses = su7.o;
                    if (heightClass != 0) {
                        wideTall = 1;
                    } else {
                        wideTall = 0;
                    }
                } else {
                    wideTall = 0;
                }
                int wideShort;
                if (widthClass == 2) {
                    Set heightClasses = su7.o;
                    if (heightClass == 0) {
                        wideShort = 1;
                    } else {
                        wideShort = 0;
                    }
                } else {
                    wideShort = 0;
                }
                vl2 primaryAction = this.primaryAction;
                // The playback callbacks capture the loaded state, so they are rebuilt whenever
                // either the action or the state object changes; otherwise a stale book would be
                // passed.
                boolean primaryChanged = composer.g(primaryAction) | composer.i(state);
                Object rememberedPrimary = composer.Q();
                if (primaryChanged || rememberedPrimary == empty) {
                    // The last argument selects the behaviour inside PlaybackAction: 0 for the
                    // primary action and 1 for the secondary one.
                    rememberedPrimary = new PlaybackAction(primaryAction, (LoadedState) state, 0);
                    composer.m0(rememberedPrimary);
                }
                tl2 onPrimary = (tl2) rememberedPrimary;
                vl2 secondaryAction = this.secondaryAction;
                boolean secondaryChanged = composer.g(secondaryAction) | composer.i(state);
                Object rememberedSecondary = composer.Q();
                if (secondaryChanged || rememberedSecondary == empty) {
                    rememberedSecondary = new PlaybackAction(secondaryAction, (LoadedState) state, 1);
                    composer.m0(rememberedSecondary);
                }
                tl2 onSecondary = (tl2) rememberedSecondary;
                oi4 modifierCompanion = oi4.a;
                il2 onPreviousPage = this.onPreviousPage;
                il2 onNextPage = this.onNextPage;
                tr6 backgroundState = this.backgroundState;
                tr6 accentState = this.accentState;
                tr6 labelState = this.labelState;
                // Only one of the three layout branches runs per pass, and each opens a group with
                // its own key. Because of this, moving between size classes replaces the
                // remembered callbacks instead of reusing those from another layout.
                if (wideShort != 0) {
                    composer.c0(2116066086);
                    LoadedState loaded = (LoadedState) state;
                    BookItem book = loaded.book;
                    String bookText = loaded.bookText;
                    boolean primaryFlag = loaded.primaryFlag;
                    // textState comes from the view model directly, while the three display values
                    // come from the state holders passed in; all of them are read here so the
                    // layout is recomposed when any of them changes.
                    String text = (String) textState.getValue();
                    DisplayValue background = (DisplayValue) backgroundState.getValue();
                    boolean secondaryFlag = loaded.secondaryFlag;
                    boolean tertiaryFlag = loaded.tertiaryFlag;
                    DisplayValue accent = (DisplayValue) accentState.getValue();
                    DisplayValue label = (DisplayValue) labelState.getValue();
                    // Page callbacks depend on both the view model and the supplied page handler,
                    // so a new handler from the caller replaces the remembered wrapper.
                    boolean previousChanged = composer.i(viewModel) | composer.g(onPreviousPage);
                    Object rememberedPrevious = composer.Q();
                    if (previousChanged || rememberedPrevious == empty) {
                        // The numeric tags given to ItemToggleAction and DownloadActions differ
                        // per branch and per slot. Each remembered callback keeps its own tag, and
                        // the tags must stay consistent with those classes when a slot is changed.
                        rememberedPrevious = new ItemToggleAction(viewModel, onPreviousPage, 3);
                        composer.m0(rememberedPrevious);
                    }
                    il2 previousAction = (il2) rememberedPrevious;
                    boolean nextChanged = composer.i(viewModel) | composer.g(onNextPage);
                    Object rememberedNext = composer.Q();
                    if (nextChanged || rememberedNext == empty) {
                        rememberedNext = new ItemToggleAction(viewModel, onNextPage, 4);
                        composer.m0(rememberedNext);
                    }
                    il2 nextAction = (il2) rememberedNext;
                    // These four download actions depend only on the view model, so they stay the
                    // same across passes until the view model instance changes.
                    boolean firstChanged = composer.i(viewModel);
                    Object rememberedFirst = composer.Q();
                    if (firstChanged || rememberedFirst == empty) {
                        rememberedFirst = new DownloadActions(viewModel, 8);
                        composer.m0(rememberedFirst);
                    }
                    fl2 firstAction = (fl2) rememberedFirst;
                    boolean secondChanged = composer.i(viewModel);
                    Object rememberedSecond = composer.Q();
                    if (secondChanged || rememberedSecond == empty) {
                        rememberedSecond = new DownloadActions(viewModel, 9);
                        composer.m0(rememberedSecond);
                    }
                    fl2 secondAction = (fl2) rememberedSecond;
                    boolean thirdChanged = composer.i(viewModel);
                    Object rememberedThird = composer.Q();
                    if (thirdChanged || rememberedThird == empty) {
                        rememberedThird = new DownloadActions(viewModel, 10);
                        composer.m0(rememberedThird);
                    }
                    fl2 thirdAction = (fl2) rememberedThird;
                    boolean fourthChanged = composer.i(viewModel);
                    Object rememberedFourth = composer.Q();
                    if (fourthChanged || rememberedFourth == empty) {
                        rememberedFourth = new DownloadActions(viewModel, 11);
                        composer.m0(rememberedFourth);
                    }
                    fl2 fourthAction = (fl2) rememberedFourth;
                    boolean downloadReadaloudChanged = composer.i(viewModel);
                    Object rememberedDownloadReadaloud = composer.Q();
                    if (downloadReadaloudChanged || rememberedDownloadReadaloud == empty) {
                        // Each method reference names the view model method it calls, with its JVM
                        // signature; the final number keeps references to the same method in
                        // different layouts distinct.
                        ViewModelMethodReference reference = new ViewModelMethodReference(0, viewModel, BookDetailViewModel.class, "onDownloadReadaloud", "onDownloadReadaloud()V", 0, 12);
                        composer.m0(reference);
                        rememberedDownloadReadaloud = reference;
                    }
                    // The stored value is cast through yb3 before fl2, so the remembered object
                    // must satisfy both types.
                    fl2 downloadReadaloud = (fl2) (yb3) rememberedDownloadReadaloud;
                    boolean removeReadaloudChanged = composer.i(viewModel);
                    Object rememberedRemoveReadaloud = composer.Q();
                    if (removeReadaloudChanged || rememberedRemoveReadaloud == empty) {
                        ViewModelMethodReference reference = new ViewModelMethodReference(0, viewModel, BookDetailViewModel.class, "onRemoveReadaloud", "onRemoveReadaloud()V", 0, 1);
                        composer.m0(reference);
                        rememberedRemoveReadaloud = reference;
                    }
                    fl2 removeReadaloud = (fl2) (yb3) rememberedRemoveReadaloud;
                    boolean downloadAudiobookChanged = composer.i(viewModel);
                    Object rememberedDownloadAudiobook = composer.Q();
                    if (downloadAudiobookChanged || rememberedDownloadAudiobook == empty) {
                        ViewModelMethodReference reference = new ViewModelMethodReference(0, viewModel, BookDetailViewModel.class, "onDownloadAudiobook", "onDownloadAudiobook()V", 0, 2);
                        composer.m0(reference);
                        rememberedDownloadAudiobook = reference;
                    }
                    fl2 downloadAudiobook = (fl2) (yb3) rememberedDownloadAudiobook;
                    boolean removeAudiobookChanged = composer.i(viewModel);
                    Object rememberedRemoveAudiobook = composer.Q();
                    if (removeAudiobookChanged || rememberedRemoveAudiobook == empty) {
                        ViewModelMethodReference reference = new ViewModelMethodReference(0, viewModel, BookDetailViewModel.class, "onRemoveAudiobook", "onRemoveAudiobook()V", 0, 3);
                        composer.m0(reference);
                        rememberedRemoveAudiobook = reference;
                    }
                    // All three layouts take the same parameter list in the same order; the
                    // padding from the scaffold is applied here as the layout modifier. An
                    // argument added to one call has to be added at the matching position in the
                    // others.
                    BookDetailsLayouts.wideShortLayout(book, bookText, onPrimary, onSecondary, primaryFlag, text, background, secondaryFlag, tertiaryFlag, accent, label, previousAction, nextAction, firstAction, secondAction, thirdAction, fourthAction, retryAction,
                            downloadReadaloud, removeReadaloud, downloadAudiobook, (fl2) (yb3) rememberedRemoveAudiobook, ot.f0(modifierCompanion, innerPadding), composer, 0);
                    // This closes the wide-short branch group. The q(false) after the three
                    // branches then closes the loaded-state group, so each path makes exactly two
                    // closing calls.
                    composer.q(false);
                } else if (wideTall != 0) {
                    composer.c0(2117676846);
                    LoadedState loaded = (LoadedState) state;
                    BookItem book = loaded.book;
                    String bookText = loaded.bookText;
                    boolean primaryFlag = loaded.primaryFlag;
                    String text = (String) textState.getValue();
                    DisplayValue background = (DisplayValue) backgroundState.getValue();
                    boolean secondaryFlag = loaded.secondaryFlag;
                    boolean tertiaryFlag = loaded.tertiaryFlag;
                    DisplayValue accent = (DisplayValue) accentState.getValue();
                    DisplayValue label = (DisplayValue) labelState.getValue();
                    boolean previousChanged = composer.i(viewModel) | composer.g(onPreviousPage);
                    Object rememberedPrevious = composer.Q();
                    if (previousChanged || rememberedPrevious == empty) {
                        // The tags here are different from those in the wide-short branch even
                        // though the actions are the same, because every remembered lambda in this
                        // class has its own tag value.
                        rememberedPrevious = new ItemToggleAction(viewModel, onPreviousPage, 5);
                        composer.m0(rememberedPrevious);
                    }
                    il2 previousAction = (il2) rememberedPrevious;
                    boolean nextChanged = composer.i(viewModel) | composer.g(onNextPage);
                    Object rememberedNext = composer.Q();
                    if (nextChanged || rememberedNext == empty) {
                        rememberedNext = new ItemToggleAction(viewModel, onNextPage, 0);
                        composer.m0(rememberedNext);
                    }
                    il2 nextAction = (il2) rememberedNext;
                    boolean firstChanged = composer.i(viewModel);
                    Object rememberedFirst = composer.Q();
                    if (firstChanged || rememberedFirst == empty) {
                        rememberedFirst = new DownloadActions(viewModel, 0);
                        composer.m0(rememberedFirst);
                    }
                    fl2 firstAction = (fl2) rememberedFirst;
                    boolean secondChanged = composer.i(viewModel);
                    Object rememberedSecond = composer.Q();
                    if (secondChanged || rememberedSecond == empty) {
                        rememberedSecond = new DownloadActions(viewModel, 1);
                        composer.m0(rememberedSecond);
                    }
                    fl2 secondAction = (fl2) rememberedSecond;
                    boolean thirdChanged = composer.i(viewModel);
                    Object rememberedThird = composer.Q();
                    if (thirdChanged || rememberedThird == empty) {
                        rememberedThird = new DownloadActions(viewModel, 2);
                        composer.m0(rememberedThird);
                    }
                    fl2 thirdAction = (fl2) rememberedThird;
                    boolean fourthChanged = composer.i(viewModel);
                    Object rememberedFourth = composer.Q();
                    if (fourthChanged || rememberedFourth == empty) {
                        rememberedFourth = new DownloadActions(viewModel, 3);
                        composer.m0(rememberedFourth);
                    }
                    fl2 fourthAction = (fl2) rememberedFourth;
                    boolean downloadReadaloudChanged = composer.i(viewModel);
                    Object rememberedDownloadReadaloud = composer.Q();
                    if (downloadReadaloudChanged || rememberedDownloadReadaloud == empty) {
                        ViewModelMethodReference reference = new ViewModelMethodReference(0, viewModel, BookDetailViewModel.class, "onDownloadReadaloud", "onDownloadReadaloud()V", 0, 4);
                        composer.m0(reference);
                        rememberedDownloadReadaloud = reference;
                    }
                    fl2 downloadReadaloud = (fl2) (yb3) rememberedDownloadReadaloud;
                    boolean removeReadaloudChanged = composer.i(viewModel);
                    Object rememberedRemoveReadaloud = composer.Q();
                    if (removeReadaloudChanged || rememberedRemoveReadaloud == empty) {
                        ViewModelMethodReference reference = new ViewModelMethodReference(0, viewModel, BookDetailViewModel.class, "onRemoveReadaloud", "onRemoveReadaloud()V", 0, 5);
                        composer.m0(reference);
                        rememberedRemoveReadaloud = reference;
                    }
                    fl2 removeReadaloud = (fl2) (yb3) rememberedRemoveReadaloud;
                    boolean downloadAudiobookChanged = composer.i(viewModel);
                    Object rememberedDownloadAudiobook = composer.Q();
                    if (downloadAudiobookChanged || rememberedDownloadAudiobook == empty) {
                        ViewModelMethodReference reference = new ViewModelMethodReference(0, viewModel, BookDetailViewModel.class, "onDownloadAudiobook", "onDownloadAudiobook()V", 0, 6);
                        composer.m0(reference);
                        rememberedDownloadAudiobook = reference;
                    }
                    fl2 downloadAudiobook = (fl2) (yb3) rememberedDownloadAudiobook;
                    boolean removeAudiobookChanged = composer.i(viewModel);
                    Object rememberedRemoveAudiobook = composer.Q();
                    if (removeAudiobookChanged || rememberedRemoveAudiobook == empty) {
                        ViewModelMethodReference reference = new ViewModelMethodReference(0, viewModel, BookDetailViewModel.class, "onRemoveAudiobook", "onRemoveAudiobook()V", 0, 7);
                        composer.m0(reference);
                        rememberedRemoveAudiobook = reference;
                    }
                    BookDetailsLayouts.wideTallLayout(book, bookText, onPrimary, onSecondary, primaryFlag, text, background, secondaryFlag, tertiaryFlag, accent, label, previousAction, nextAction, firstAction, secondAction, thirdAction, fourthAction, retryAction,
                            downloadReadaloud, removeReadaloud, downloadAudiobook, (fl2) (yb3) rememberedRemoveAudiobook, ot.f0(modifierCompanion, innerPadding), composer, 0);
                    composer.q(false);
                } else {
                    // The standard layout covers every width class other than 2, and the loaded
                    // state passes through it with the same callbacks as the wide layouts.
                    composer.c0(2119265844);
                    LoadedState loaded = (LoadedState) state;
                    BookItem book = loaded.book;
                    String bookText = loaded.bookText;
                    boolean primaryFlag = loaded.primaryFlag;
                    String text = (String) textState.getValue();
                    DisplayValue background = (DisplayValue) backgroundState.getValue();
                    boolean secondaryFlag = loaded.secondaryFlag;
                    boolean tertiaryFlag = loaded.tertiaryFlag;
                    DisplayValue accent = (DisplayValue) accentState.getValue();
                    DisplayValue label = (DisplayValue) labelState.getValue();
                    boolean previousChanged = composer.i(viewModel) | composer.g(onPreviousPage);
                    Object rememberedPrevious = composer.Q();
                    if (previousChanged || rememberedPrevious == empty) {
                        rememberedPrevious = new ItemToggleAction(viewModel, onPreviousPage, 1);
                        composer.m0(rememberedPrevious);
                    }
                    il2 previousAction = (il2) rememberedPrevious;
                    boolean nextChanged = composer.i(viewModel) | composer.g(onNextPage);
                    Object rememberedNext = composer.Q();
                    if (nextChanged || rememberedNext == empty) {
                        rememberedNext = new ItemToggleAction(viewModel, onNextPage, 2);
                        composer.m0(rememberedNext);
                    }
                    il2 nextAction = (il2) rememberedNext;
                    boolean firstChanged = composer.i(viewModel);
                    Object rememberedFirst = composer.Q();
                    if (firstChanged || rememberedFirst == empty) {
                        rememberedFirst = new DownloadActions(viewModel, 4);
                        composer.m0(rememberedFirst);
                    }
                    fl2 firstAction = (fl2) rememberedFirst;
                    boolean secondChanged = composer.i(viewModel);
                    Object rememberedSecond = composer.Q();
                    if (secondChanged || rememberedSecond == empty) {
                        rememberedSecond = new DownloadActions(viewModel, 5);
                        composer.m0(rememberedSecond);
                    }
                    fl2 secondAction = (fl2) rememberedSecond;
                    boolean thirdChanged = composer.i(viewModel);
                    Object rememberedThird = composer.Q();
                    if (thirdChanged || rememberedThird == empty) {
                        rememberedThird = new DownloadActions(viewModel, 6);
                        composer.m0(rememberedThird);
                    }
                    fl2 thirdAction = (fl2) rememberedThird;
                    boolean fourthChanged = composer.i(viewModel);
                    Object rememberedFourth = composer.Q();
                    if (fourthChanged || rememberedFourth == empty) {
                        rememberedFourth = new DownloadActions(viewModel, 7);
                        composer.m0(rememberedFourth);
                    }
                    fl2 fourthAction = (fl2) rememberedFourth;
                    boolean downloadReadaloudChanged = composer.i(viewModel);
                    Object rememberedDownloadReadaloud = composer.Q();
                    if (downloadReadaloudChanged || rememberedDownloadReadaloud == empty) {
                        ViewModelMethodReference reference = new ViewModelMethodReference(0, viewModel, BookDetailViewModel.class, "onDownloadReadaloud", "onDownloadReadaloud()V", 0, 8);
                        composer.m0(reference);
                        rememberedDownloadReadaloud = reference;
                    }
                    fl2 downloadReadaloud = (fl2) (yb3) rememberedDownloadReadaloud;
                    boolean removeReadaloudChanged = composer.i(viewModel);
                    Object rememberedRemoveReadaloud = composer.Q();
                    if (removeReadaloudChanged || rememberedRemoveReadaloud == empty) {
                        ViewModelMethodReference reference = new ViewModelMethodReference(0, viewModel, BookDetailViewModel.class, "onRemoveReadaloud", "onRemoveReadaloud()V", 0, 9);
                        composer.m0(reference);
                        rememberedRemoveReadaloud = reference;
                    }
                    fl2 removeReadaloud = (fl2) (yb3) rememberedRemoveReadaloud;
                    boolean downloadAudiobookChanged = composer.i(viewModel);
                    Object rememberedDownloadAudiobook = composer.Q();
                    if (downloadAudiobookChanged || rememberedDownloadAudiobook == empty) {
                        ViewModelMethodReference reference = new ViewModelMethodReference(0, viewModel, BookDetailViewModel.class, "onDownloadAudiobook", "onDownloadAudiobook()V", 0, 10);
                        composer.m0(reference);
                        rememberedDownloadAudiobook = reference;
                    }
                    fl2 downloadAudiobook = (fl2) (yb3) rememberedDownloadAudiobook;
                    boolean removeAudiobookChanged = composer.i(viewModel);
                    Object rememberedRemoveAudiobook = composer.Q();
                    if (removeAudiobookChanged || rememberedRemoveAudiobook == empty) {
                        ViewModelMethodReference reference = new ViewModelMethodReference(0, viewModel, BookDetailViewModel.class, "onRemoveAudiobook", "onRemoveAudiobook()V", 0, 11);
                        composer.m0(reference);
                        rememberedRemoveAudiobook = reference;
                    }
                    BookDetailsLayouts.standardLayout(book, bookText, onPrimary, onSecondary, primaryFlag, text, background, secondaryFlag, tertiaryFlag, accent, label, previousAction, nextAction, firstAction, secondAction, thirdAction, fourthAction, retryAction,
                            downloadReadaloud, removeReadaloud, downloadAudiobook, (fl2) (yb3) rememberedRemoveAudiobook, ot.f0(modifierCompanion, innerPadding), composer, 0);
                    composer.q(false);
                }
                // This closes the loaded group opened with key 2114713060, whichever layout branch
                // ran.
                composer.q(false);
            }
        } else {
            // When the composer reports that nothing changed, the rest of the group is skipped,
            // and the previously emitted content stays as it was.
            composer.W();
        }
        // Every normal path returns the shared unit value; only the unmatched-state path returns
        // null.
        return ek7.a;
    }
}
