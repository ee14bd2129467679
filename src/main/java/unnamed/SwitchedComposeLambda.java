/*
 * Implements a two-argument function whose behaviour is chosen at construction by caseIndex.
 * invoke switches on that index, casts receiver and both arguments to the types that branch
 * expects, and either emits Compose UI, computes a value, launches a coroutine or processes a
 * snapshot change set under a lock. Composable branches take a Composer and an Integer changed
 * mask, and they either emit their content or skip their group. caseIndex and receiver are final,
 * so one instance always runs the same branch against the same receiver. Indexes 0 to 28 each have
 * a branch, and any other index falls to the default branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.readium.r2.navigator.R2WebView;
import org.readium.r2.navigator.image.ImageNavigatorFragment;
import org.readium.r2.navigator.pager.R2EpubPageFragment;

public final class SwitchedComposeLambda implements Function2 {

    /**
     * Selects the switch branch in invoke. A receiver whose type does not match that branch's cast
     * makes invoke throw ClassCastException.
     */
    public final int caseIndex;
    /**
     * The object each branch casts and works on: a view model, holder, context, store or fragment,
     * depending on caseIndex.
     */
    public final Object receiver;

    public SwitchedComposeLambda(int arity, int caseIndex, Object receiver) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    public SwitchedComposeLambda(int caseIndex, Object receiver) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    /**
     * Returns Unit.INSTANCE for branches that only act, and a computed object for branches that
     * produce a value (a Boolean, a File, a String, a Pair2, an int fold count or a library
     * result). The case 0 branch returns null when the server type has an unexpected ordinal.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result = null;
        // fallback is never reassigned, so each "(x) ? true : fallback" below reduces to x.
        boolean fallback = false;
        switch (this.caseIndex) {
            case 0: {
                ConnectViewModel connect = (ConnectViewModel) this.receiver;
                ValueState serverUrl = connect.f;
                ValueState username = connect.e;
                ValueState password = connect.d;
                ValueState serverType = connect.b;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                Object emptyKey = ComposerEmpty.a;
                // In the Compose changed-mask convention, low two bits equal to 2 mean the inputs
                // are unchanged and the group may be skipped. The else branch then calls
                // skipToGroupEnd instead of emitting anything.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    BaseModifier baseModifier = BaseModifier.a;
                    ModifierChain modifier = Modifiers.g0(Dimensions.c, 24.0F);
                    Checks checks = new Checks(3);
                    // Column content: 16dp vertical spacing and a 24dp padded modifier. Everything
                    // emitted up to the endNode on the last line of this branch becomes a child of
                    // this node.
                    ElementKey element = Columns.a(new SpacingElement(16.0F, checks), ReaderActions.C, composer, 6);
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                    ModifierChain modifier1 = ComposeUtils.L(composer, modifier);
                    NodeCompanion.c.getClass();
                    NodeFactory nodeFactory = ToolbarDefaults.b;
                    // Starts the layout node. It is created fresh while the composer is inserting
                    // and reused on recomposition. After that the measure policy, the composition
                    // locals, the compound key hash and the modifier are written in this fixed
                    // order through the ToolbarDefaults setters.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UpdateKey setModifier = ToolbarDefaults.f;
                    ComposerUpdater.u(setModifier, composer, element);
                    UpdateKey setWidth = ToolbarDefaults.e;
                    ComposerUpdater.u(setWidth, composer, density);
                    Integer integer = hashCode;
                    UpdateKey setKey = ToolbarDefaults.g;
                    ComposerUpdater.u(setKey, composer, integer);
                    SetKey setBlock = ToolbarDefaults.h;
                    ComposerUpdater.t(composer, setBlock);
                    UpdateKey setAlignment = ToolbarDefaults.d;
                    ComposerUpdater.u(setAlignment, composer, modifier1);
                    BookType value = (BookType) serverType.getValue();
                    // A remembered callback is rebuilt when the view model instance changes or the
                    // slot still holds the empty sentinel, so a new view model never receives
                    // callbacks bound to the old one.
                    boolean i = composer.changedInstance(connect);
                    Object updateRef = composer.rememberedValue();
                    if (i || updateRef == emptyKey) {
                        updateRef = new ConnectMethodReference(1, connect, ConnectViewModel.class, "updateServerType", "updateServerType(Lcom/tortemex/core/domain/ServerType;)V", 0, 2);
                        composer.updateRememberedValue(updateRef);
                    }
                    // Renders the server-type selector bound to the current serverType value.
                    // Choosing an entry calls updateServerType through the remembered method
                    // reference.
                    EmojiCallbackHolder.g(value, (Function1) (FunctionDescriptorFlags) updateRef, composer, 0);
                    // Ordinal 0 and ordinal 1 each pick their own description text. Any other
                    // ordinal calls Fail.j() and returns null without closing the open node.
                    int ordinal = ((BookType) serverType.getValue()).ordinal();
                    String s;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Fail.j();
                            return null;
                        }
                        s = "Storyteller hosts aligned ebook + audiobook \"readalouds.\" Pagewise surfaces every completed readaloud from this server as a Readaloud Library.";
                    } else {
                        s = "Audiobookshelf hosts your ebooks and audiobooks. Pagewise reads ebooks from ABS; audio playback is handled by the official Audiobookshelf app.";
                    }
                    CompositionLocal localTextStyles = LocalTextStyles.a;
                    ShapeHolder headlineShape = ((TextStyles) composer.consume(localTextStyles)).l;
                    CompositionLocal localThemeColors = LocalContentAlpha.a;
                    Text.b(s, null, ((ThemeColors) composer.consume(localThemeColors)).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, headlineShape, composer, 0, 0, 131066);
                    ItemContent itemContent = ReaderActions.A;
                    // Opens a row nested inside the column. It holds the box below, then a spacer
                    // and the username field, and is closed by the endNode after that field.
                    Placement placement = Rows.a(Arrangements.a, itemContent, composer, 48);
                    int hashCode1 = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap density1 = composer.getCurrentCompositionLocalMap();
                    ModifierChain modifier2 = ComposeUtils.L(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.u(setModifier, composer, placement);
                    ComposerUpdater.u(setWidth, composer, density1);
                    CompositeKeyUpdater.u(hashCode1, composer, setKey, composer, setBlock);
                    ComposerUpdater.u(setAlignment, composer, modifier2);
                    // isBusy is remembered once with an initial value of false and is not keyed on
                    // the view model, so it survives recomposition even if connect changes.
                    Object busy = composer.rememberedValue();
                    if (busy == emptyKey) {
                        busy = MutableStates.o(Boolean.FALSE);
                        composer.updateRememberedValue(busy);
                    }
                    MutableValueState isBusy = (MutableValueState) busy;
                    // Opens a box inside the row. It holds the clickable container and the switch,
                    // and is closed by the first endNode after the switch.
                    LayoutPolicy layoutPolicy = BoxPolicies.d(ReaderActions.q, false);
                    int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap density2 = composer.getCurrentCompositionLocalMap();
                    ModifierChain modifier3 = ComposeUtils.L(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.u(setModifier, composer, layoutPolicy);
                    ComposerUpdater.u(setWidth, composer, density2);
                    CompositeKeyUpdater.u(hashCode2, composer, setKey, composer, setBlock);
                    ComposerUpdater.u(setAlignment, composer, modifier3);
                    // Both StateSetterAction callbacks capture the same isBusy state. They differ
                    // only in their second argument, 0 for the container click and 1 for the
                    // switch toggle.
                    Object onClick = composer.rememberedValue();
                    if (onClick == emptyKey) {
                        onClick = new StateSetterAction(isBusy, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    Containers.k((Function0) onClick, null, false, null, null, null, null, TypeUtils.X0(589746617, new ConnectLambda(0, connect), composer), composer, 805306374, 510);
                    // The switch reads isBusy on every recomposition, so a click that changes the
                    // state redraws it with the new checked value.
                    boolean booleanValue = (Boolean) isBusy.getValue();
                    Object onChecked = composer.rememberedValue();
                    if (onChecked == emptyKey) {
                        onChecked = new StateSetterAction(isBusy, 1);
                        composer.updateRememberedValue(onChecked);
                    }
                    Switches.a(booleanValue, (Function0) onChecked, null, 0L, null, null, null, 0L, 0.0F, TypeUtils.X0(-1999510996, new ScreenLambda(connect, isBusy), composer), composer, 48, 2044);
                    // Closes the box. The spacer and the username field that follow are still
                    // emitted into the row.
                    composer.endNode();
                    Spacers.b(composer, Dimensions.n(baseModifier, 8.0F));
                    String value1 = (String) username.getValue();
                    FlagScaleElement flagScale = new FlagScaleElement(1.0F, true);
                    PaddingSpec paddingSpec = new PaddingSpec(5, 123);
                    // Each ConnectInput is tagged 0, 1 or 2 and writes to the field it is bound
                    // to: username, password and server URL in that order.
                    boolean i1 = composer.changedInstance(connect);
                    Object onValue = composer.rememberedValue();
                    if (i1 || onValue == emptyKey) {
                        onValue = new ConnectInput(connect, 0);
                        composer.updateRememberedValue(onValue);
                    }
                    TextFields.a(value1, (Function1) onValue, flagScale, false, false, null, EmojiCallbackHolder.c, EmojiCallbackHolder.d, null, null, null, paddingSpec, null, true, 0, 0, null, null, composer, 14155776, 12779520, 8224568);
                    // Closes the row. The password field, URL field, error text and connect
                    // control go straight into the column.
                    composer.endNode();
                    String value2 = (String) password.getValue();
                    ModifierChain modifier4 = Dimensions.e(baseModifier, 1.0F);
                    boolean i2 = composer.changedInstance(connect);
                    Object onValue2 = composer.rememberedValue();
                    if (i2 || onValue2 == emptyKey) {
                        onValue2 = new ConnectInput(connect, 1);
                        composer.updateRememberedValue(onValue2);
                    }
                    TextFields.a(value2, (Function1) onValue2, modifier4, false, false, null, EmojiCallbackHolder.e, null, null, null, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    String value3 = (String) serverUrl.getValue();
                    ModifierChain modifier5 = Dimensions.e(baseModifier, 1.0F);
                    // Only the URL field gets an InputMask, and its PaddingSpec is built with 7
                    // where the username field uses 5.
                    InputMask inputMask = new InputMask();
                    PaddingSpec paddingSpec1 = new PaddingSpec(7, 123);
                    boolean i3 = composer.changedInstance(connect);
                    Object onValue3 = composer.rememberedValue();
                    if (i3 || onValue3 == emptyKey) {
                        onValue3 = new ConnectInput(connect, 2);
                        composer.updateRememberedValue(onValue3);
                    }
                    TextFields.a(value3, (Function1) onValue3, modifier5, false, false, null, EmojiCallbackHolder.f, null, null, null, inputMask, paddingSpec1, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8208312);
                    String value4 = (String) connect.h.getValue();
                    // A null message still opens and closes an empty replace group. The distinct
                    // group keys let the composer tell the empty branch from the text branch when
                    // the message appears or disappears.
                    if (value4 == null) {
                        composer.startReplaceGroup(1498574395);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1498574396);
                        Text.b(value4, null, ((ThemeColors) composer.consume(localThemeColors)).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((TextStyles) composer.consume(localTextStyles)).l, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    }
                    // While connect.g holds true, a progress indicator replaces the connect
                    // button, so a second connect cannot be started from this screen.
                    if ((Boolean) connect.g.getValue()) {
                        composer.startReplaceGroup(1498751499);
                        IndicatorAlignment connectIcon = ReaderActions.D;
                        ProgressIndicators.a(new IconSource(connectIcon), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1498886535);
                        boolean i4 = composer.changedInstance(connect);
                        Object onConnectRef = composer.rememberedValue();
                        if (i4 || onConnectRef == emptyKey) {
                            onConnectRef = new ConnectMethodReference(0, connect, ConnectViewModel.class, "onConnect", "onConnect()V", 0, 2);
                            composer.updateRememberedValue(onConnectRef);
                        }
                        // The button is enabled only when none of the URL, username and password
                        // values passes StringUtils2.b0. Clicking it calls onConnect through the
                        // remembered reference.
                        Containers.c((Function0) (FunctionDescriptorFlags) onConnectRef, Dimensions.e(baseModifier, 1.0F), !StringUtils2.b0((String) serverUrl.getValue()) && !StringUtils2.b0((String) username.getValue()) && !StringUtils2.b0((String) password.getValue()), null, null, null, null, null, EmojiCallbackHolder.g, composer, 805306416, 504);
                        composer.endReplaceGroup();
                    }
                    // Closes the column opened at the top of this branch.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Rect3 rectHolder = (Rect3) this.receiver;
                RectF first = (RectF) p1;
                RectF second = (RectF) p2;
                RectBounds rect = RectConversions.M(first);
                RectBounds rect1 = RectConversions.M(second);
                boolean result1;
                // The comparison depends on rectHolder.n. Code 14 calls g on the first rectangle
                // with the second, and every other code calls a on the second rectangle with b()
                // of the first.
                switch (rectHolder.n) {
                    case 14:
                        result1 = rect.g(rect1);
                        break;
                    default:
                        result1 = rect1.a(rect.b());
                        break;
                }
                return result1;
            }
            case 2: {
                Presenter presenter = (Presenter) this.receiver;
                ItemSnapshot snapshot = (ItemSnapshot) p1;
                DurationValue duration = (DurationValue) p2;
                // The snapshot argument is ignored. Only the duration is handed to a PresenterJob
                // launched on the presenter's C0() scope, so this returns before the job runs.
                CoroutineBuilders.B(presenter.C0(), null, null, new PresenterJob(presenter, duration, null, 0), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                EventListenerHolder holder = (EventListenerHolder) this.receiver;
                ((Integer) p1).getClass();
                // The three instanceof checks are independent, so one object that is a Listener,
                // an Event and a Cancelable is handled by all three.
                if (p2 instanceof Listener) {
                    Listener listener = (Listener) p2;
                    ObjectSet listeners = holder.h;
                    // The listener set is created lazily on the first Listener and stored back
                    // into holder.h, so later calls add to the same set.
                    if (listeners == null) {
                        ObjectSet empty = ObjectSets.a;
                        listeners = new ObjectSet();
                        holder.h = listeners;
                    }
                    listeners.k(listener);
                    // Each listener is recorded both in holder.h and through holder.f.b.
                    holder.f.b(listener);
                }
                if (p2 instanceof Event) {
                    holder.e((Event) p2);
                }
                // Cancelable values are acted on immediately by calling c(). Nothing keeps them
                // afterwards.
                if (p2 instanceof Cancelable) {
                    ((Cancelable) p2).c();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                SyncWorker worker = (SyncWorker) this.receiver;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Composes the worker's navigation content, passing Search.r(1) as the flags
                // argument. The incoming Integer is only null-checked.
                Navigation.i(worker, composer, Search.r(1));
                return Unit.INSTANCE;
            }
            case 5: {
                Context context = (Context) this.receiver;
                String first = (String) p1;
                String second = (String) p2;
                // getClass calls throw NullPointerException for a null key or name before any
                // directory is touched.
                first.getClass();
                second.getClass();
                File filesDir = context.getFilesDir();
                filesDir.getClass();
                // The path is assembled from the app files directory, the "downloads/epubs"
                // folder, the first string and then the second string plus ".epub". For example,
                // "42" and "book" lead to downloads/epubs/42/book.epub.
                File file = FileUtils.L(FileUtils.L(filesDir, "downloads/epubs"), first);
                // Only the parent directories are created, and the mkdirs result is ignored. The
                // returned File for the .epub itself is not created here.
                file.mkdirs();
                return FileUtils.L(file, second.concat(".epub"));
            }
            case 6: {
                LabelHolder labelHolder = (LabelHolder) this.receiver;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Reading the title inside its own replace group gives this lambda a stable group
                // in the composition even though nothing is emitted.
                composer.startReplaceGroup(666084174);
                String title = labelHolder.b;
                composer.endReplaceGroup();
                return title;
            }
            case 7: {
                IconModel icon = (IconModel) this.receiver;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                IconButtons.b(icon, composer, Search.r(1));
                return Unit.INSTANCE;
            }
            case 8: {
                PathPair pathPair = (PathPair) this.receiver;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    // The button's label is "Remove " followed by the item's title, for example
                    // "Remove Dune".
                    ToolbarButtons.a(TypeUtils.Z(), StringUtils.e("Remove ", pathPair.item.title), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ReaderHost host = (ReaderHost) this.receiver;
                long longValue = (Long) p1;
                long longValue1 = (Long) p2;
                // A zero or negative total leaves the progress untouched, which also avoids
                // dividing by zero. For example, 30 and 120 publish 0.25, while 30 and 0 publish
                // nothing.
                if (longValue1 > 0L) {
                    MutableFlowValue progress = host.currentProgression;
                    Float fraction = (float) longValue / (float) longValue1;
                    progress.getClass();
                    progress.j(null, fraction);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                LibraryFacetViewModel facet = (LibraryFacetViewModel) this.receiver;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    FacetType facetType = facet.facetType;
                    String facetValue = facet.facetValue;
                    facetType.getClass();
                    facetValue.getClass();
                    // Only facet types that map to 5 in the switch map get the fixed label
                    // "Readalouds". Every other type shows its own facetValue.
                    switch (FacetSwitchMap.$SwitchMap$unnamed$FacetType[facetType.ordinal()]) {
                        case 5:
                            facetValue = "Readalouds";
                            break;
                        default:
                            break;
                    }
                    Text.b(facetValue, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 24576, 245758);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                PanelModel panel = (PanelModel) this.receiver;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    PanelContent.j(panel, null, null, 0, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ToolbarHolder toolbar = (ToolbarHolder) this.receiver;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    TypeUtils.r(ThemeMode.System, toolbar.m, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    // When this branch is not skipped it throws, so nothing after it runs on that
                    // path.
                    throw null;
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14:
                // Delegates to the image navigator fragment with the two Float arguments and
                // returns whatever that call returns.
                return ImageNavigatorFragment.h((ImageNavigatorFragment) this.receiver, (Float) p1, (Float) p2);
            case 15: {
                ScrollDragState dragState = (ScrollDragState) this.receiver;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                dragState.Content(Search.r(1), composer);
                return Unit.INSTANCE;
            }
            case 16: {
                ObservedState stateFlow = (ObservedState) this.receiver;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The state is read twice. The title is drawn only while the value is a
                    // Success, and any other state emits an empty group under a different key.
                    if ((BookDetailUiState) stateFlow.getValue() instanceof BookDetailUiState.Success) {
                        composer.startReplaceGroup(79337319);
                        BookDetailUiState value = (BookDetailUiState) stateFlow.getValue();
                        value.getClass();
                        Text.b(((BookDetailUiState.Success) value).getBook().title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 24576, 245758);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(79541051);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                CountHolder countHolder = (CountHolder) this.receiver;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    ModifierChain modifier = Modifiers.g0(BaseModifier.a, 12.0F);
                    ItemContent itemContent = ReaderActions.A;
                    // A padded row with the title on the left and the book count beside it. The
                    // flag 54 and Arrangements.e differ from the row in case 0.
                    Placement placement = Rows.a(Arrangements.e, itemContent, composer, 54);
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                    ModifierChain modifier1 = ComposeUtils.L(composer, modifier);
                    NodeCompanion.c.getClass();
                    NodeFactory nodeFactory = ToolbarDefaults.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.u(ToolbarDefaults.f, composer, placement);
                    ComposerUpdater.u(ToolbarDefaults.e, composer, density);
                    Integer integer = hashCode;
                    ComposerUpdater.u(ToolbarDefaults.g, composer, integer);
                    ComposerUpdater.t(composer, ToolbarDefaults.h);
                    ComposerUpdater.u(ToolbarDefaults.d, composer, modifier1);
                    String title = countHolder.c;
                    CompositionLocal localTextStyles = LocalTextStyles.a;
                    ShapeHolder titleStyle = ((TextStyles) composer.consume(localTextStyles)).i;
                    Text.b(title, new FlagScaleElement(1.0F, true), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131068);
                    int count = countHolder.d;
                    // Singular only for exactly one: 1 gives "1 book", while 0 and 3 give "0
                    // books" and "3 books".
                    String label = count + " book" + (count != 1 ? "s" : "");
                    ShapeHolder labelStyle = ((TextStyles) composer.consume(localTextStyles)).l;
                    Text.b(label, null, ((ThemeColors) composer.consume(LocalContentAlpha.a)).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                TitleHolder titleHolder = (TitleHolder) this.receiver;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    Text.b(titleHolder.a(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ItemHolder itemHolder = (ItemHolder) this.receiver;
                ItemSnapshot snapshot = (ItemSnapshot) p1;
                // The snapshot argument is ignored. Only the duration's a value reaches
                // itemHolder.e.
                itemHolder.e(((DurationValue) p2).a);
                return Unit.INSTANCE;
            }
            case 20: {
                ActionHolder actionHolder = (ActionHolder) this.receiver;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                actionHolder.a(Search.r(1), composer);
                return Unit.INSTANCE;
            }
            case 21: {
                SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                SheetValue expanded = SheetValue.Expanded;
                Pipeline pipeline = (Pipeline) this.receiver;
                SheetDragState dragState = (SheetDragState) p1;
                // f is the height taken from the constraints. It becomes the Hidden anchor, so
                // Hidden is always present in the map.
                float f = Constraints.g(((Constraints) p2).a);
                Map map = new LinkedHashMap();
                SheetValue hidden = SheetValue.Hidden;
                map.put(hidden, f);
                // The low 32 bits of dragState.a are compared with half the height. For example,
                // with f = 1000 and a low value of 800, 800 > 500, so PartiallyExpanded is
                // anchored at 500 unless pipeline.a is set.
                if ((float) ((int) (dragState.a & 4294967295L)) > f / 2.0F && !pipeline.a) {
                    map.put(partiallyExpanded, f / 2.0F);
                }
                // The Expanded offset is the height minus the low value, clamped at 0. In the
                // example above Expanded sits at 200, and a low value of 300 gives 700 with no
                // PartiallyExpanded anchor.
                float maxSheetOffset = f - ((int) (dragState.a & 4294967295L));
                // A low value of 0 adds no Expanded anchor, leaving a map with Hidden alone.
                if (((int) (dragState.a & 4294967295L)) != 0) {
                    map.put(expanded, Math.max(0.0F, maxSheetOffset));
                }
                AnchorMap anchors = new AnchorMap(map);
                int ordinal = ((SheetValue) pipeline.d.f.getValue()).ordinal();
                // Keep the current sheet value when it still has an anchor, otherwise fall back
                SheetValue initialValue;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Fail.j();
                            return result;
                        }
                        initialValue = map.containsKey(partiallyExpanded) ? partiallyExpanded : map.containsKey(expanded) ? expanded : hidden;
                    } else {
                        initialValue = map.containsKey(expanded) ? expanded : hidden;
                    }
                } else {
                    initialValue = hidden;
                }
                // The pair carries the anchors and the value the sheet should settle on. The
                // LinkedHashMap keeps Hidden, PartiallyExpanded, Expanded in insertion order.
                result = new Pair2(anchors, initialValue);
                return result;
            }
            case 22: {
                Store store = (Store) this.receiver;
                Set set = (Set) p1;
                SnapshotHandle snapshotHandle = (SnapshotHandle) p2;
                // Everything below runs under store.n, so the dispatch over o and the signalling
                // and reset of q happen as one step with respect to other holders of that lock.
                synchronized (store.n) {
                    ObjectSet3 objects = store.o;
                    // dispatch pairs the changed set with the store and is invoked once for each
                    // occupied entry of store.o.
                    DispatchLambda2 dispatch = new DispatchLambda2(16, set, store);
                    ArityChecks.f(1, dispatch);
                    // Walk the occupied slots of the open-addressing table, eight control bytes per word
                    Object[] b = objects.b;
                    long[] a = objects.a;
                    // The table has a.length words and the walk covers the word indexes 0 through
                    // a.length - 2. An array of fewer than two words is not walked at all.
                    int i = a.length - 2;
                    if (i >= 0) {
                        int i1 = 0;
                        while (true) {
                            long l = a[i1];
                            // A word whose masked value equals the constant holds no occupied
                            // slot, so the inner loop is skipped for the whole group of eight.
                            if ((~l << 7 & l & 0x8080808080808080L) != -9187201950435737472L) {
                                // i2 is 8 for every word before the last index and 7 on the last.
                                // For i1 = i, i1 - i is 0, ~0 >>> 31 is 1, and 8 - 1 = 7, so the
                                // final word stops one byte short.
                                int i2 = 8 - (~(i1 - i) >>> 31);
                                for (int i3 = 0; i3 < i2; i3++) {
                                    // A control byte below 128 marks an occupied slot. Its element
                                    // sits at index i1 * 8 + i3 in the parallel object array.
                                    if ((l & 0xffL) < 128L) {
                                        dispatch.invoke(b[(i1 << 3) + i3]);
                                    }
                                    l >>= 8;
                                }
                                // Only the last word gives fewer than eight, so this break ends
                                // the walk after the final group.
                                if (i2 != 8) {
                                    break;
                                }
                            }
                            if (i1 == i) {
                                break;
                            }
                            i1++;
                        }
                    }
                    // The same walk over store.q fires every pending Signal with Unit.
                    ObjectSet q = store.q;
                    Object[] b1 = q.b;
                    long[] a1 = q.a;
                    int i1 = a1.length - 2;
                    if (i1 >= 0) {
                        int i2 = 0;
                        while (true) {
                            long l = a1[i2];
                            if ((~l << 7 & l & 0x8080808080808080L) != -9187201950435737472L) {
                                int i3 = 8 - (~(i2 - i1) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    if ((l & 0xffL) < 128L) {
                                        ((Signal) b1[(i2 << 3) + i4]).e(Unit.INSTANCE);
                                    }
                                    l >>= 8;
                                }
                                if (i3 != 8) {
                                    break;
                                }
                            }
                            if (i2 == i1) {
                                break;
                            }
                            i2++;
                        }
                    }
                    // q.b() is called only after every signal in q has fired, still inside the
                    // lock.
                    store.q.b();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Heading heading = (Heading) this.receiver;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    Text.b(heading.b, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24:
                return R2EpubPageFragment.k((R2WebView) this.receiver, (View) p1, (PointF) p2);
            case 25: {
                ChangeCollector collector = (ChangeCollector) this.receiver;
                Set set = (Set) p1;
                SnapshotHandle snapshotHandle = (SnapshotHandle) p2;
                synchronized (collector.c) {
                    // The change set is gathered only when the recomposer state compares at or
                    // above Idle. Otherwise result stays null and nothing is resumed.
                    if (((RecomposerState) collector.u.getValue()).compareTo(RecomposerState.Idle) >= 0) {
                        ObjectSet h = collector.h;
                        // An ObservedSet is walked through its backing table with the same
                        // control-byte scan. Any other Set is iterated normally, and both paths
                        // apply the same filter.
                        if (set instanceof ObservedSet) {
                            ObjectSet n1 = ((ObservedSet) set).n;
                            Object[] b = n1.b;
                            long[] a = n1.a;
                            int i = a.length - 2;
                            if (i >= 0) {
                                int i1 = 0;
                                while (true) {
                                    long l = a[i1];
                                    if ((~l << 7 & l & 0x8080808080808080L) != -9187201950435737472L) {
                                        int i2 = 8 - (~(i1 - i) >>> 31);
                                        for (int i3 = 0; i3 < i2; i3++) {
                                            if ((l & 0xffL) < 128L) {
                                                Object item = b[(i1 << 3) + i3];
                                                // Cancelable2 items are collected only when e(1)
                                                // returns true. Every other object is always added
                                                // to h.
                                                if (!(item instanceof Cancelable2) || ((Cancelable2) item).e(1)) {
                                                    h.a(item);
                                                }
                                            }
                                            l >>= 8;
                                        }
                                        if (i2 != 8) {
                                            break;
                                        }
                                    }
                                    if (i1 == i) {
                                        break;
                                    }
                                    i1++;
                                }
                            }
                        } else {
                            for (Object item : set) {
                                if (item instanceof Cancelable2 && !((Cancelable2) item).e(1)) {
                                    continue;
                                }
                                h.a(item);
                            }
                        }
                        // y() is called under the lock, and its result, when not null, is resumed
                        // below.
                        result = collector.y();
                    }
                }
                // The continuation is resumed after the synchronized block, so the resumed code
                // does not run while collector.c is held.
                if (result != null) {
                    Unit unit = Unit.INSTANCE;
                    ((AwaitingContinuation) result).resumeWith(unit);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                CollectorContext holder = (CollectorContext) this.receiver;
                int intValue = (Integer) p1;
                ContextElement element = (ContextElement) p2;
                // This branch is a fold step over a coroutine context. The Integer counts matching
                // elements, and each element is compared with the element of the same key in
                // holder.o.
                CoroutineContext.Key key = element.getKey();
                ContextElement element1 = holder.o.G(key);
                // For the job key, the emitting job is climbed through ScopedCoroutine parents
                // until it reaches the collector's job, a job that is not a ScopedCoroutine, or
                // null.
                if (key == CoroutineKeys.J) {
                    ParentJob job = (ParentJob) element1;
                    ParentJob job1 = (ParentJob) element;
                    // Climb through scoped coroutines until the collecting job or a foreign parent is reached
                    while (job1 != null) {
                        if (job1 == job || !(job1 instanceof ScopedCoroutine)) {
                            result = job1;
                            break;
                        }
                        ParentHandle parent = ((ScopedCoroutine) job1).L();
                        if (parent != null) {
                            job1 = parent.getParent();
                        } else {
                            job1 = null;
                        }
                    }
                    // An emission whose job chain does not end at the collecting job throws
                    // immediately with the flow-invariant message.
                    if (result != job) {
                        String s = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + result + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString();
                        throw new IllegalStateException(s);
                    }
                    // A null collecting job matches without adding to the count, so only a real
                    // matching job is counted.
                    if (job != null) {
                        intValue++;
                    }
                } else if (element != element1) {
                    // Any other element that differs from the collector's element forces the count
                    // to Integer.MIN_VALUE. Later increments cannot bring it back to the expected
                    // total.
                    intValue = Integer.MIN_VALUE;
                } else {
                    intValue++;
                }
                return intValue;
            }
            case 27:
                // Cases 27 and 28 are routed to private helpers but behave like the inline cases.
                return launchWithFloats(p1, p2);
            case 28:
                return renderSection(p1, p2);
            default: {
                DragAmountHolder valueHolder = (DragAmountHolder) this.receiver;
                ItemSnapshot snapshot = (ItemSnapshot) p1;
                DurationValue duration = (DurationValue) p2;
                // Calls a() on the snapshot first and then stores the duration's a value in
                // valueHolder.n. Every index not handled above lands here, so its receiver must be
                // a DragAmountHolder.
                snapshot.a();
                valueHolder.n = duration.a;
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Launches FloatCallbackJob with both floats on the host's C0() scope. It returns Boolean.TRUE
     * without waiting for the job, so true means the job was started, not that it finished.
     */
    private final Object launchWithFloats(Object p1, Object p2) {
        FloatCallbackHost coroutineReceiver = (FloatCallbackHost) this.receiver;
        float floatValue = (Float) p1;
        float floatValue1 = (Float) p2;
        CoroutineBuilders.B(coroutineReceiver.C0(), null, null, new FloatCallbackJob(coroutineReceiver, floatValue, floatValue1, null), 3);
        return Boolean.TRUE;
    }

    /**
     * Composes the section content with Search.r(7) as its flags argument. The incoming Integer is
     * only null-checked, and the result is always Unit.
     */
    private final Object renderSection(Object p1, Object p2) {
        SectionContent sectionReceiver = (SectionContent) this.receiver;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        sectionReceiver.a(Search.r(7), composer);
        return Unit.INSTANCE;
    }
}
