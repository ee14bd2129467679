/*
 * Composes the EPUB reader. show reads view-model state, remembers the panel flags and builds the
 * scaffold's top bar, body and bottom bar. body picks loading, error or the ready column. content
 * keeps the navigator's listeners and callbacks in one remembered array and builds a new setup on
 * each recomposition. panels draws the search and font-size panels that the top bar toggles. The
 * remembered panels array is indexed by position by show, body, barButton and panels: 0 navigator,
 * 1 contents, 2 search, 3 formatting, 4 query.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.readium.r2.navigator.epub.EpubNavigatorFragment;
import org.readium.r2.shared.publication.Link;
import org.readium.r2.shared.publication.Locator;

/**
 * The EPUB reader screen (the epub_reader route, ScreenFactory kind 4), in no file: written from
 * EpubNavigatorSetup and what it is handed (the view that hosts the navigator, its link, page and
 * input listeners, the selection menu, the locator callback) and beside the PDF reader
 * (ReaderScreenKt), over the same ReaderViewModel: loading, the book or the error; a top bar with
 * the back arrow, the title, the table of contents, the search and the formatting; a tapped
 * footnote's text over the page; a tap near the page's edges turns the page, one elsewhere shows or
 * hides the bar.
 */
public final class EpubReaderScreen {
    /** The selection menu's item ids (copy, highlight, play from here, search, share). */
    static final int COPY = 1, HIGHLIGHT = 2, PLAY = 3, SEARCH = 4, SHARE = 5;

    private EpubReaderScreen() {
    }

    /**
     * Composes the whole screen; onBack runs only from the top bar's Back button.
     */
    public static void show(Function0 onBack, Composer composer) {
        ReaderViewModel viewModel = (ReaderViewModel) RouteScreens.viewModel(ReaderViewModel.class, composer);
        en4 uiState = kk2.c(viewModel.uiState, composer);
        en4 footnoteState = kk2.c(viewModel.footnoteState, composer);
        Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LifecycleOwnerLocals.a)).getLifecycle();
        ToggleHandler toggleHandler = ToggleHandlerKt.rememberToggleHandler(composer);
        ClickAndEffectHelpers.a(viewModel, new ModelDisposeLambda(20, viewModel), composer);
        ClickAndEffectHelpers.a(lifecycle, new DispatchLambda2(24, lifecycle, viewModel), composer);
        // The five values are created on the first composition only. Later recompositions get the
        // same array back, so the flags and the query text survive recomposition.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            // The navigator once it is added, and whether the table of contents is open; whether the
            // search and the formatting are open, and the search's text.
            remembered = new Object[] { kk2.o(null), kk2.o(false), kk2.o(false), kk2.o(false), kk2.o("") };
            composer.updateRememberedValue(remembered);
        }
        en4 navigatorState = (en4) ((Object[]) remembered)[0];
        en4 contentsOpen = (en4) ((Object[]) remembered)[1];
        // panels is the same array as remembered. Indices 2 to 4 are read by barButton and panels,
        // so the order inside the array is a contract between these methods.
        Object[] panels = (Object[]) remembered;
        // The table of contents' links go to the navigator (ReaderViewModel.goToTocEntry).
        ClickAndEffectHelpers.e((Function2) (scope, completion) -> FlowKt.receiveAsFlow(viewModel.locatorChannel.getChannel()).collect(
                (FlowCollector) (link, c) -> {
                    Object navigator = navigatorState.getValue();
                    if (navigator instanceof EpubNavigatorFragment) {
                        ((EpubNavigatorFragment) navigator).go((Link) link, false);
                    }
                    return Unit.INSTANCE;
                }, (kotlin.coroutines.Continuation) completion), composer, viewModel);
        Function2 topBar = ComposableLambdaKt.rememberComposableLambda(-1402336374, true, (Function2) (c, ch) -> {
            Object state = uiState.getValue();
            // The whole top row is skipped while the toggle handler reports hidden, so a tap on
            // the page hides and shows the bar.
            if (!(Boolean) toggleHandler.hiddenState.getValue()) {
                LinkScreenParts.row(Modifier.Companion, (Function3) (row, rc, rch) -> {
                    LinkScreenParts.textButton("Back", onBack::invoke, (Composer) rc);
                    // The title falls back to an empty string while loading, on error, or when the
                    // ready book has no title.
                    RouteScreens.text(state instanceof Ready && ((Ready) state).title != null ? ((Ready) state).title : "", (Composer) rc);
                    if (state instanceof Ready) {
                        // Only a ready book offers Contents. The button flips index 1, which body
                        // reads to list the table of contents.
                        LinkScreenParts.textButton("Contents", () -> contentsOpen.setValue(!(Boolean) contentsOpen.getValue()), (Composer) rc);
                        // The first commit's toolbar icons: Search (ComposableLambdaSwitch 20) and the formatting's "Aa" (22).
                        barButton(panels, 2, 20, (Composer) rc);
                        // Index 3 is the formatting flag and index 2 the search flag. Opening one
                        // does not close the other, so both panels can show at once.
                        barButton(panels, 3, 22, (Composer) rc);
                    }
                    return Unit.INSTANCE;
                }, (Composer) c);
            }
            return Unit.INSTANCE;
        }, composer, 6);
        Function3 content = ComposableLambdaKt.rememberComposableLambda(846493868, true, (Function3) (padding, c, ch) -> {
            // body receives the values read at this point rather than their holders. The scaffold
            // padding is applied before fillMaxSize, so the content sits between the bars.
            body(viewModel, uiState.getValue(), footnoteState.getValue(), navigatorState, contentsOpen, toggleHandler, panels,
                    SizeKt.fillMaxSize(PaddingKt.padding(Modifier.Companion, (PaddingValues) padding), 1.0F), (Composer) c);
            return Unit.INSTANCE;
        }, composer, 6);
        // The readaloud's mini player, while the book has one (EpubReadAloud).
        Function2 bottomBar = ComposableLambdaKt.rememberComposableLambda(-1402336375, true, (Function2) (c, ch) -> {
            EpubReadAloud.bar(viewModel, (Composer) c);
            return Unit.INSTANCE;
        }, composer, 6);
        ComposeWidgets.Scaffold(null, topBar, bottomBar, null, null, 0, 0L, 0L, null, content, composer, 0, 505);
    }

    /** Loading, the table of contents and a tapped footnote over the book, or the error's message. */
    static void body(ReaderViewModel viewModel, Object shown, Object footnote, en4 navigatorState, en4 contentsOpen, ToggleHandler toggleHandler,
            Object[] panels, Modifier modifier, Composer composer) {
        // Three outcomes depend on the type of shown: Ready, ReaderError, or anything else (null
        // included), which shows the progress bar.
        if (shown instanceof Ready) {
            composer.startReplaceGroup(-1839946828);
            Ready ready = (Ready) shown;
            ColumnKt.Column(modifier, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Function3) (column, c, ch) -> {
                if ((Boolean) contentsOpen.getValue()) {
                    ((Composer) c).startReplaceGroup(-1839946829);
                    // Links are listed in the publication's top-level table-of-contents order, one
                    // button each.
                    for (Link link : ready.publication.getTableOfContents()) {
                        // The href string is the navigation key. A link without a title is
                        // labelled by its href.
                        String href = link.getHref().toString();
                        LinkScreenParts.textButton(link.getTitle() == null ? href : link.getTitle(), () -> {
                            // The list closes on the same click that starts the navigation.
                            contentsOpen.setValue(false);
                            viewModel.goToTocEntry(href);
                        }, (Composer) c);
                    }
                    ((Composer) c).endReplaceGroup();
                } else {
                    ((Composer) c).startReplaceGroup(-1839946830);
                    ((Composer) c).endReplaceGroup();
                }
                // Both panels are drawn below the contents list and above the footnote, and each
                // one checks its own flag.
                panels(viewModel, panels, (Composer) c);
                // The footnote that a tapped note link showed (ReaderViewModel.showFootnotePopup), until it is closed.
                if (footnote instanceof FootnotePopupState) {
                    ((Composer) c).startReplaceGroup(-1839946831);
                    // The footnote stays on screen until Close runs the dismissal below.
                    RouteScreens.text(((FootnotePopupState) footnote).content.text, (Composer) c);
                    // Close is the first commit's dismissFootnotePopup (ActionReference kind 13).
                    LinkScreenParts.textButton("Close", () -> new ActionReference(viewModel, 13).invoke(), (Composer) c);
                    ((Composer) c).endReplaceGroup();
                } else {
                    ((Composer) c).startReplaceGroup(-1839946832);
                    ((Composer) c).endReplaceGroup();
                }
                // The ready reader's semantics as the PDF reader's (LambdaPair): its position, "Page N".
                Function1 position = new LambdaPair(kk2.c(viewModel.semanticsState, (Composer) c), kk2.c(viewModel.screenFlag, (Composer) c));
                content(viewModel, ready, navigatorState, toggleHandler, SemanticsModifiers.a(n43.K(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), "reader_ready"), false, position), (Composer) c);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            composer.endReplaceGroup();
        } else if (shown instanceof ReaderError) {
            composer.startReplaceGroup(-1838749732);
            s37.b(((ReaderError) shown).message, n43.K(modifier, "reader_error_state"), 0L, 0L, null, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1840256146);
            ProgressBars.a(n43.K(modifier, "reader_loading"), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
            composer.endReplaceGroup();
        }
    }

    /**
     * The book: the view that hosts the EPUB navigator fragment, set up by EpubNavigatorSetup on
     * each update with the reader's settings, its listeners and the locator callback; search hits
     * go to the navigator, and the navigator fragment goes when the content leaves.
     */
    static void content(ReaderViewModel viewModel, Ready ready, en4 navigatorState, ToggleHandler toggleHandler, Modifier modifier,
            Composer composer) {
        // The local context is cast to FragmentActivity, so the screen must be hosted in one; any
        // other context throws ClassCastException.
        Context context = (Context) composer.consume(yl.b);
        FragmentActivity activity = (FragmentActivity) context;
        // The bars' toggle, as the first commit's ActionReference(toggleHandler) runs it (kind 12).
        Function0 onToggle = () -> new ActionReference(toggleHandler).invoke();
        en4 currentToggle = kk2.s(onToggle, composer);
        Object remembered = composer.rememberedValue();
        // Listeners, flows and the container id are made once and reused. The navigator therefore
        // keeps the same listener objects and view id across recompositions.
        if (remembered == Composer.Companion.getEmpty()) {
            CoroutineScope scope = ClickAndEffectHelpers.u(composer);
            MutableStateFlow navigatorFlow = StateFlowKt.MutableStateFlow(null);
            ObservableState highlight = new ObservableState();
            // Highlight requests from the selection menu go through ReaderFunctionReference kind
            // 12.
            highlight.setValue(new ReaderFunctionReference(viewModel, 12));
            en4 pageCount = kk2.o(0);
            en4 pageLocator = kk2.o(null);
            // This one empty array goes both to the page listener and to index 8, so both hold the
            // same instance.
            String[] resourceHrefs = new String[0];
            // A tapped note becomes FootnoteContent with an empty string beside the note's text,
            // handed to ReaderFunctionReference kind 13.
            Function1 onFootnote = note -> new ReaderFunctionReference(viewModel, 13).invoke(new FootnoteContent("", ((ParsedNote) note).text));
            // Reads currentLocator at call time, so the listener gets the latest position rather
            // than one captured here.
            Function0 locatorProvider = () -> viewModel.currentLocator;
            Function2 onLink = (link, locator) -> {
                // An internal link first reports its locator through kind 14, then moves the
                // navigator. With no navigator held, only the report happens.
                new ReaderFunctionReference(viewModel, 14).invoke(locator);
                Object navigator = navigatorState.getValue();
                if (navigator instanceof EpubNavigatorFragment) {
                    ((EpubNavigatorFragment) navigator).go((Link) link, false);
                }
                return Unit.INSTANCE;
            };
            // Read back below by position: 0 scope, 1 navigator flow, 2 view id, 3 flag box, 4
            // link listener, 5 page listener, 6 tap listener, 7 selection callback, 8 href array,
            // 9 map, 10 holder, 11 locator callback. Inserting an entry shifts every later index.
            // The view id is generated once, so the container keeps it for as long as this array
            // is remembered.
            remembered = new Object[] {
                    scope, navigatorFlow, View.generateViewId(), new Boolean[1],
                    new ReaderLinkListener(kk2.o(onFootnote), kk2.o(locatorProvider), kk2.o(onLink)),
                    new PageLoadedListener(new MutableValueHolder(pageCount), new MutableValueHolder(navigatorState), new TaskScope(scope.getCoroutineContext()),
                            resourceHrefs, new MutableValueHolder(pageLocator)),
                    new EpubTapListener(new InputListenerHolder(currentToggle)),
                    new TextSelectionActionCallback(COPY, HIGHLIGHT, PLAY, SEARCH, SHARE, viewModel.playFromHere, navigatorFlow, scope,
                            context, highlight, viewModel.playFromHereId, StateFlowKt.MutableStateFlow(null), StateFlowKt.MutableStateFlow(null)),
                    resourceHrefs, new ConcurrentHashMap(), kk2.o(null), new DispatchLambda2(25, toggleHandler, viewModel),
            };
            composer.updateRememberedValue(remembered);
        }
        Object[] parts = (Object[]) remembered;
        CoroutineScope scope = (CoroutineScope) parts[0];
        MutableStateFlow navigatorFlow = (MutableStateFlow) parts[1];
        int containerId = (Integer) parts[2];
        // Search hits go to the navigator (case 0: EPUB locators).
        ClickAndEffectHelpers.e((Function2) new ReaderEffect(viewModel.commandFlow, navigatorState, null, 0), composer, viewModel.commandFlow);
        // The readaloud's sentences are followed on the page.
        EpubReadAloud.follow(viewModel, navigatorState, composer);
        // Variant 0 of the dismisser removes the EPUB navigator.
        ClickAndEffectHelpers.a(activity, new ActivityStateLambda(activity, navigatorState, 0), composer);
        // The last entry is cast to Function1 and wrapped below, so the setup gets a callback that
        // always returns Unit.
        Function1 onLocator = (Function1) parts[11];
        en4 formatting = kk2.c(viewModel.getBookSettings(), composer);
        // The setup is built anew on each recomposition, but everything it takes from parts is the
        // remembered instance. Its font size comes from fontSize, which is 1 when the book has no
        // setting.
        EpubNavigatorSetup setup = new EpubNavigatorSetup(new ReaderSettings(ScrollDirection.Horizontal, false, fontSize(formatting.getValue())), false, activity, true, navigatorState, (Boolean[]) parts[3],
                containerId, ready, () -> (Locator) viewModel.currentLocator, (ReaderLinkListener) parts[4], (PageLoadedListener) parts[5],
                (EpubTapListener) parts[6], scope, (TextSelectionActionCallback) parts[7], (String[]) parts[8],
                locator -> {
                    onLocator.invoke(locator);
                    return Unit.INSTANCE;
                }, (ConcurrentHashMap) parts[9], (en4) parts[10]);
        // The view is stored in the tap listener before setup runs. The navigator flow is
        // refreshed after setup, so the selection callback sees whatever navigator setup left in
        // navigatorState.
        Function1 update = view -> {
            ((EpubTapListener) parts[6]).view = (EpubReaderView) view;
            setup.invoke((EpubReaderView) view);
            // The selection menu reads the navigator from its own flow.
            navigatorFlow.setValue(navigatorState.getValue());
            return Unit.INSTANCE;
        };
        // The factory passes the remembered container id into each EpubReaderView it creates.
        AndroidViews.a(viewContext -> new EpubReaderView((Context) viewContext, containerId), modifier, update, composer, 0);
    }

    /** A bar button that opens or closes one of the panels (its index in panels) with the first commit's icon of that kind. */
    static void barButton(Object[] panels, int panel, int icon, Composer composer) {
        // panel indexes the remembered array and must point at a Boolean flag, as 2 and 3 do.
        en4 open = (en4) panels[panel];
        IconButtons.iconButton(() -> {
            // Each click flips the flag; panels draws or drops the panel on the next composition.
            open.setValue(!(Boolean) open.getValue());
            return Unit.INSTANCE;
        }, null, true, null, null, new ComposableLambdaSwitch(icon, (byte) 0), composer, 0, 30);
    }

    /** The font size of the book's formatting (book_formatting_preferences), 1 (100%) where none is kept. */
    static float fontSize(Object formatting) {
        // A non-BookFormattingPreference value, null included, and a preference without a font
        // size both yield 1.
        Float size = formatting instanceof BookFormattingPreference ? ((BookFormattingPreference) formatting).fontSize : null;
        return size == null ? 1F : size;
    }

    /**
     * The bar's panels while open: the search (its field, Find, and the results of the last search,
     * a tap going to that result; an empty text searches nothing) and the formatting (the font size
     * as Readium's preferences editor shows it, with its steppers, kept for the book).
     */
    static void panels(ReaderViewModel viewModel, Object[] panels, Composer composer) {
        // Indices 2 to 4 of the array that show remembered: search flag, formatting flag and query
        // text.
        en4 searchOpen = (en4) panels[2];
        en4 formattingOpen = (en4) panels[3];
        en4 query = (en4) panels[4];
        en4 results = kk2.c(viewModel.getSearchResultList(), composer);
        en4 formatting = kk2.c(viewModel.getBookSettings(), composer);
        if ((Boolean) searchOpen.getValue()) {
            composer.startReplaceGroup(-1839946833);
            // The field shows the remembered query and writes every edit back to it. The text
            // therefore survives closing and reopening the search panel.
            OutlinedTextFieldKt.OutlinedTextField((String) query.getValue(), (Function1) text -> {
                        query.setValue(text);
                        return Unit.INSTANCE;
                    }, null, true, false, (TextStyle) null, new ComposableInstance(new TextLambda("Search", 3), false, 0x5e4d), null,
                    null, null, null, null, null, false, (VisualTransformation) null, (KeyboardOptions) null, (KeyboardActions) null, true, 1, 1,
                    (MutableInteractionSource) null, (Shape) null, (TextFieldColors) null, composer, 0, 0, 0, 0x7dffbc);
            LinkScreenParts.textButton("Find", () -> {
                // Trimmed before the check, so a blank query such as three spaces starts no
                // search. The trimmed text is what gets searched.
                String text = ((String) query.getValue()).trim();
                if (!text.isEmpty()) {
                    viewModel.startSearch(text);
                }
            }, composer);
            // Results are listed in their list order, and each button opens the result at its own
            // position.
            List found = (List) results.getValue();
            for (int i = 0; i < found.size(); i++) {
                Locator.Text hit = ((Locator) found.get(i)).getText();
                // A final copy of i for the lambda, since a Java lambda cannot capture the
                // changing loop variable.
                int index = i;
                // The label joins the text before the hit, the hit and the text after, then trims.
                // For example, " the " + "cat" + " sat" shows "the cat sat".
                LinkScreenParts.textButton((hit.getBefore() + hit.getHighlight() + hit.getAfter()).trim(), () -> {
                    // The search panel closes on the same tap that goes to the result.
                    searchOpen.setValue(false);
                    viewModel.goToSearchResult(index);
                }, composer);
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1839946834);
            composer.endReplaceGroup();
        }
        if ((Boolean) formattingOpen.getValue()) {
            composer.startReplaceGroup(-1839946835);
            // Both steppers capture this size, so each click steps from the value shown in this
            // composition.
            float size = fontSize(formatting.getValue());
            LinkScreenParts.row(Modifier.Companion, (Function3) (row, rc, rch) -> {
                RouteScreens.text("Font size", (Composer) rc);
                // One step is 0.1 down: the size times ten, minus one, is rounded and divided
                // back. For example, 1.2 gives round(11.0) / 10 = 1.1, and rounding keeps float
                // error from drifting across steps.
                stepper(() -> viewModel.setFontSize(Math.round(size * 10 - 1) / 10F), 28, (Composer) rc);
                // The value as the first commit's editor shows it (ConstantLambda 9: "120%").
                RouteScreens.text((String) new ConstantLambda(9).invoke((double) size), (Composer) rc);
                // The same step upward: 1.2 gives round(13.0) / 10 = 1.3.
                stepper(() -> viewModel.setFontSize(Math.round(size * 10 + 1) / 10F), 29, (Composer) rc);
                return Unit.INSTANCE;
            }, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1839946836);
            composer.endReplaceGroup();
        }
    }

    /** A step of the font size, with the first commit's "\u2212" (ComposableLambdaSwitch 28) or "+" (its default case). */
    static void stepper(Runnable onClick, int label, Composer composer) {
        IconButtons.iconButton(() -> {
            // The click lambda runs the step and returns Unit, as the icon button's onClick
            // expects.
            onClick.run();
            return Unit.INSTANCE;
        }, null, true, null, null, new ComposableLambdaSwitch(label, (byte) 0), composer, 0, 30);
    }
}
