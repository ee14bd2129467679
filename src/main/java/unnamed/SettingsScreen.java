/*
 * Composes the settings page as one column node: a Servers section with one swipe-to-dismiss row
 * per server record, a control given onBack, and then Appearance, Reading, Listening, Readaloud,
 * Crash reports and App version sections, each a styled title set off by dividers. State comes in
 * through the tr6 and en4 holders passed to the constructor. They are read during composition and
 * captured by row lambdas, so changes flow back through the model or those holders, never through
 * fields of this class. Callback lambdas are remembered in composer slots and rebuilt only when
 * what they capture changes.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class SettingsScreen implements Function2 {

    public final Function0 onBack;
    public final SettingsViewModel model;
    public final CrashReport crashReport;
    /**
     * Read on every run of invoke as a List of ServerRecord; each element becomes one dismissible
     * row.
     */
    public final tr6 servers;
    public final SnackbarHostState host;
    public final tr6 serverState;
    public final tr6 readingState;
    public final tr6 appearanceState;
    public final tr6 readingPrefs;
    /**
     * Captured by the remembered click lambda and by the trailing content of the row placed under
     * the Reading title.
     */
    public final en4 listeningToggle;
    /**
     * Captured by the remembered click lambda and by the row content placed under the Listening
     * title.
     */
    public final en4 readAloudToggle;
    /**
     * Passed with the model into the row under the Readaloud title; that row gets no click
     * modifier here.
     */
    public final tr6 crashReportsToggle;
    /**
     * Handed, together with crashHandler, to the crash row's content lambda; nothing else in this
     * class uses it.
     */
    public final CoroutineScope crashReporter;
    public final Clipboard crashHandler;
    /**
     * Decides whether the crash content text is composed below the crash row; it is also captured
     * by that row's content lambda.
     */
    public final en4 showCrashDetails;
    /**
     * Read as an UpdateState and shown next to the version string from the model.
     */
    public final tr6 appVersion;

    public SettingsScreen(
            Function0 onBack,
            SettingsViewModel model,
            CrashReport crashReport,
            tr6 servers,
            SnackbarHostState host,
            tr6 serverState,
            tr6 readingState,
            tr6 appearanceState,
            tr6 readingPrefs,
            en4 listeningToggle,
            en4 readAloudToggle,
            tr6 crashReportsToggle,
            CoroutineScope crashReporter,
            Clipboard crashHandler,
            en4 showCrashDetails,
            tr6 appVersion) {
        this.onBack = onBack;
        this.model = model;
        this.crashReport = crashReport;
        this.servers = servers;
        this.host = host;
        this.serverState = serverState;
        this.readingState = readingState;
        this.appearanceState = appearanceState;
        this.readingPrefs = readingPrefs;
        this.listeningToggle = listeningToggle;
        this.readAloudToggle = readAloudToggle;
        this.crashReportsToggle = crashReportsToggle;
        this.crashReporter = crashReporter;
        this.crashHandler = crashHandler;
        this.showCrashDetails = showCrashDetails;
        this.appVersion = appVersion;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p1Composer = (Composer) p1;
        int p2Int = ((Integer) p2).intValue();
        // When the low two bits of the changed flags equal 2, the caller reports no changed
        // inputs, and shouldExecute may let the composer skip the body; the else branch then calls
        // skipToGroupEnd to keep the slot table in step.
        if (p1Composer.shouldExecute((p2Int & 3) != 2, p2Int & 1)) {
            Modifier columnModifier = ot.p0(cl6.c,
                    ot.o0(p1Composer),
                    true);
            ColumnPolicyWrapper measurePolicy = ColumnMeasurePolicies.a(vw.c, xq5.C, p1Composer, 0);
            // The compound key hash is stored on the node below so that state for this position
            // can be told apart from state for other positions.
            int compoundKeyHash = Long.hashCode(p1Composer.getCompoundKeyHash());
            CompositionLocalMap localMap = p1Composer.getCurrentCompositionLocalMap();
            Modifier mLayoutModifier = yx7.L(p1Composer, columnModifier);
            ComposeUiNodes.c.getClass();
            LayoutNodeFactory nodeFactory = lx0.b;
            // Everything from here to endNode becomes a child of this node. While inserting, a new
            // node is built from nodeFactory; on recomposition the existing node is reused
            // instead.
            p1Composer.startReusableNode();
            if (p1Composer.getInserting()) {
                p1Composer.createNode(nodeFactory);
            } else {
                p1Composer.useNode();
            }
            // These property writes must come after createNode or useNode, because they target the
            // node that is current at that moment.
            cy4.u(lx0.f, p1Composer, measurePolicy);
            cy4.u(lx0.e, p1Composer, localMap);
            cy4.u(lx0.g, p1Composer, Integer.valueOf(compoundKeyHash));
            cy4.t(p1Composer, lx0.h);
            cy4.u(lx0.d, p1Composer, mLayoutModifier);
            // All titles take the same typography entry (field i), so changing that style restyles
            // every section header together.
            ProvidableCompositionLocal typographyLocal = TypographyStyleLocal.a;
            BlankModifier modifier = BlankModifier.a;
            TextStyle serversStyle = ((TypographyStyles) p1Composer.consume(typographyLocal)).i;
            Modifier serversTitleModifier = ot.h0(modifier, 16.0f, 8.0f);
            s37.b("Servers",
                    serversTitleModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    serversStyle,
                    p1Composer,
                    54,
                    0,
                    131068);
            DividersAndSlots.b(null, 0.0f, 0L, p1Composer, 0, 7);
            // The loop gets its own replace group, so adding or removing servers only rewrites
            // slots inside it and not the slots of the sections that follow.
            p1Composer.startReplaceGroup(-445685259);
            List serverList = (List) this.servers.getValue();
            Iterator iterator = serverList.iterator();
            while (iterator.hasNext()) {
                Object depsKey = iterator.next();
                ServerRecord serverItem = (ServerRecord) depsKey;
                // A non-short-circuit | is used so both changedInstance calls always run; each
                // call consumes a slot, and skipping one would shift every later remembered value.
                boolean cmpResult = p1Composer.changedInstance(this.model) | p1Composer.changedInstance(serverItem);
                Object targetArg = p1Composer.rememberedValue();
                // EmptySlotMarker.a marks an empty slot, so the first composition always creates and stores
                // the lambda.
                if (cmpResult || targetArg == EmptySlotMarker.a) {
                    // Rebuilt whenever the model or this server instance changes, so the lambda
                    // never keeps an older server object.
                    targetArg = new ScreenFactoryLambda(
                            this.model,
                            serverItem,
                            1);
                    p1Composer.updateRememberedValue(targetArg);
                }
                Function1 screenFactory = (Function1) targetArg;
                // The nested group holds the density-keyed g76 lambda, which is rebuilt only when
                // the consumed Density differs from the last pass.
                p1Composer.startReplaceGroup(-485754360);
                ProvidableCompositionLocal localDensity = UiCompositionLocals.h;
                Density density = (Density) p1Composer.consume(localDensity);
                boolean cmpResult2 = p1Composer.changed(density);
                Object density2 = p1Composer.rememberedValue();
                if (cmpResult2 || density2 == EmptySlotMarker.a) {
                    density2 = new g76(8, density);
                    p1Composer.updateRememberedValue(density2);
                }
                Function1 list = (Function1) density2;
                p1Composer.endReplaceGroup();
                // Density is consumed again outside the nested group; this value, not the one
                // inside the group, is what the saver and the initial-state lambda capture.
                Density augmentedDensity = (Density) p1Composer.consume(localDensity);
                // The swipe state is keyed by its server, so a row that another server takes over starts unswiped.
                Object[] datum = new Object[]{serverItem.id};
                c86 visitorObj = new c86(29, (byte) 0);
                lc restoreLambda = new lc(
                        augmentedDensity,
                        screenFactory,
                        list,
                        27);
                // The saver pairs c86 with a restore lambda over the same density and callbacks,
                // so a restored state is given the same callbacks as a fresh one.
                ea4 saver = new ea4(10, visitorObj, restoreLambda);
                // The constant 2 is compared alongside the captured values so the same number of
                // slots is used on each pass; the initial-state lambda is rebuilt when the density
                // or either callback changes.
                boolean cmpResult3 = p1Composer.changed(2) | p1Composer.changed(augmentedDensity) | p1Composer.changed(screenFactory) | p1Composer.changed(list);
                Object builtins = p1Composer.rememberedValue();
                if (cmpResult3 || builtins == EmptySlotMarker.a) {
                    // The row's state starts as SwipeToDismissBoxValue.Settled, so a new row is
                    // shown unswiped.
                    builtins = new n40(
                            SwipeToDismissBoxValue.Settled,
                            augmentedDensity,
                            screenFactory,
                            list,
                            7);
                    p1Composer.updateRememberedValue(builtins);
                }
                // The keys in datum, the saver and the initial-state lambda go to
                // CompositionHelpers.m, which returns the SwipeToDismissBoxState that this row
                // uses.
                SwipeToDismissBoxState swipeState = (SwipeToDismissBoxState) CompositionHelpers.m(datum,
                        saver,
                        (Function0) builtins,
                        p1Composer,
                        0);
                // The row content captures the snackbar host, this server, the server, reading and
                // appearance states, and the model. It is wrapped by ComposeHiltHelpers.X0 under a
                // fixed key, so the same lambda slot is reused across recompositions.
                SwipeToDismissBoxes.a(swipeState,
                        null,
                        false,
                        false,
                        false,
                        null,
                        ComposeHiltHelpers.X0(1252185436, new ItemLambda(
                                this.host,
                                serverItem,
                                this.serverState,
                                this.model,
                                this.readingState,
                                this.appearanceState), p1Composer),
                        p1Composer,
                        12582968);
            }
            p1Composer.endReplaceGroup();
            Modifier buttonModifier = ot.h0(cl6.e(modifier, 1.0f), 16.0f, 8.0f);
            Function3 buttonContent = DividersAndSlots.h;
            // onBack goes in as the first argument with DividersAndSlots.h as its content, placed
            // right after the server rows and before the Appearance section.
            MiscLibraryHelpers.c(this.onBack,
                    buttonModifier,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    buttonContent,
                    p1Composer,
                    805306416,
                    508);
            DividersAndSlots.b(null, 0.0f, 0L, p1Composer, 0, 7);
            ProvidableCompositionLocal textStyleLocal = TypographyStyleLocal.a;
            TextStyle appearanceStyle = ((TypographyStyles) p1Composer.consume(textStyleLocal)).i;
            Modifier appearanceTitleModifier = ot.h0(modifier, 16.0f, 8.0f);
            s37.b("Appearance",
                    appearanceTitleModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    appearanceStyle,
                    p1Composer,
                    54,
                    0,
                    131068);
            DividersAndSlots.b(null, 0.0f, 0L, p1Composer, 0, 7);
            // readingPrefs is read as a ThemeMode for the theme selector, even though it sits
            // under the Appearance title.
            tr6 theme = this.readingPrefs;
            ThemeMode uiStateValue = (ThemeMode) theme.getValue();
            boolean cmpResult4 = p1Composer.changedInstance(this.model);
            Object scale = p1Composer.rememberedValue();
            // ThemeLambda kind 8 is rebuilt only when the model instance changes, so the selector
            // keeps one callback otherwise.
            if (cmpResult4 || scale == EmptySlotMarker.a) {
                scale = new ThemeLambda(this.model, 8);
                p1Composer.updateRememberedValue(scale);
            }
            UiState.themeSelector(uiStateValue,
                    (Function1) scale,
                    p1Composer,
                    0);
            DividersAndSlots.b(null, 0.0f, 0L, p1Composer, 0, 7);
            TextStyle readingStyle = ((TypographyStyles) p1Composer.consume(textStyleLocal)).i;
            Modifier readingTitleModifier = ot.h0(modifier, 16.0f, 8.0f);
            s37.b("Reading",
                    readingTitleModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    readingStyle,
                    p1Composer,
                    54,
                    0,
                    131068);
            DividersAndSlots.b(null, 0.0f, 0L, p1Composer, 0, 7);
            // No changed check is made, so the lambda built on the first composition is kept and
            // still holds the en4 captured on that pass.
            Object toggle = p1Composer.rememberedValue();
            en4 pinned = this.listeningToggle;
            if (toggle == EmptySlotMarker.a) {
                toggle = new ToggleLambda(pinned, 13);
                p1Composer.updateRememberedValue(toggle);
            }
            // The remembered lambda becomes the click action of the whole row modifier; the other
            // arguments are left for ClickAndEffectHelpers.r to fill in.
            Modifier job4 = ClickAndEffectHelpers.r(modifier,
                    false,
                    null,
                    (Function0) toggle,
                    15);
            // The click modifier and the trailing content (dispatcher kind 7) both use the same
            // en4, so tapping the row and using the control change one shared state.
            ListRowHelpers.d(DividersAndSlots.i,
                    job4,
                    DividersAndSlots.j,
                    null,
                    ComposeHiltHelpers.X0(-462264769, new ComposeLambdaDispatcher(
                            pinned,
                            7), p1Composer),
                    null,
                    p1Composer,
                    199686,
                    468);
            TextStyle listeningStyle = ((TypographyStyles) p1Composer.consume(textStyleLocal)).i;
            Modifier listeningTitleModifier = ot.h0(modifier, 16.0f, 8.0f);
            s37.b("Listening",
                    listeningTitleModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    listeningStyle,
                    p1Composer,
                    54,
                    0,
                    131068);
            DividersAndSlots.b(null, 0.0f, 0L, p1Composer, 0, 7);
            // This follows the same first-composition-only pattern as the toggle above, here with
            // ToggleLambda kind 14 over readAloudToggle.
            Object uformattable = p1Composer.rememberedValue();
            en4 flAsReadAloud2 = this.readAloudToggle;
            if (uformattable == EmptySlotMarker.a) {
                uformattable = new ToggleLambda(flAsReadAloud2, 14);
                p1Composer.updateRememberedValue(uformattable);
            }
            Modifier call = ClickAndEffectHelpers.r(modifier,
                    false,
                    null,
                    (Function0) uformattable,
                    15);
            // This mirrors the earlier toggle row, with the DividersAndSlots l and m slots and
            // dispatcher kind 8 over the read-aloud en4.
            ListRowHelpers.d(DividersAndSlots.l,
                    call,
                    DividersAndSlots.m,
                    null,
                    ComposeHiltHelpers.X0(1957299496, new ComposeLambdaDispatcher(
                            flAsReadAloud2,
                            8), p1Composer),
                    null,
                    p1Composer,
                    199686,
                    468);
            DividersAndSlots.b(null, 0.0f, 0L, p1Composer, 0, 7);
            TextStyle readAloudStyle = ((TypographyStyles) p1Composer.consume(textStyleLocal)).i;
            Modifier readAloudTitleModifier = ot.h0(modifier, 16.0f, 8.0f);
            s37.b("Readaloud",
                    readAloudTitleModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    readAloudStyle,
                    p1Composer,
                    54,
                    0,
                    131068);
            DividersAndSlots.b(null, 0.0f, 0L, p1Composer, 0, 7);
            // The trailing content gets the model and crashReportsToggle through ScrollLambda kind
            // 10; the row itself has no modifier or click action.
            ListRowHelpers.d(DividersAndSlots.o,
                    null,
                    null,
                    null,
                    ComposeHiltHelpers.X0(839118983, new ScrollLambda(
                            10,
                            this.model,
                            this.crashReportsToggle), p1Composer),
                    null,
                    p1Composer,
                    196614,
                    478);
            DividersAndSlots.b(null, 0.0f, 0L, p1Composer, 0, 7);
            TextStyle crashStyle = ((TypographyStyles) p1Composer.consume(textStyleLocal)).i;
            Modifier crashTitleModifier = ot.h0(modifier, 16.0f, 8.0f);
            s37.b("Crash reports",
                    crashTitleModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    crashStyle,
                    p1Composer,
                    54,
                    0,
                    131068);
            DividersAndSlots.b(null, 0.0f, 0L, p1Composer, 0, 7);
            CrashReport crash = this.crashReport;
            // With no crash report, a fixed row built from the DividersAndSlots p and q slots
            // stands in for the whole crash block.
            if (crash == null) {
                // Each branch uses a different replace-group key, so switching between having and
                // not having a report replaces the group instead of reusing slots from the other
                // shape.
                p1Composer.startReplaceGroup(-922155126);
                ListRowHelpers.d(DividersAndSlots.p,
                        null,
                        DividersAndSlots.q,
                        null,
                        null,
                        null,
                        p1Composer,
                        3078,
                        502);
                p1Composer.endReplaceGroup();
            } else {
                p1Composer.startReplaceGroup(-921862021);
                // The default date-time format follows the device locale and time zone, and it is
                // rebuilt on every pass; for example, timestampMillis 0 prints as the epoch in
                // local time.
                DateFormat dateTimeInstance = DateFormat.getDateTimeInstance();
                long thrownTime = crash.timestampMillis;
                String timeStamp = dateTimeInstance.format(new Date(thrownTime));
                en4 showDetails = this.showCrashDetails;
                // The row shows the formatted time through FormatLambda kind 22. Its trailing
                // content captures the coroutine scope, the clipboard, the report and the details
                // toggle, so whatever it does with the report happens there.
                ListRowHelpers.d(DividersAndSlots.r,
                        null,
                        ComposeHiltHelpers.X0(-105892131, new FormatLambda(
                                timeStamp,
                                22), p1Composer),
                        null,
                        ComposeHiltHelpers.X0(-1559278821, new CrashDetailsLambda(
                                this.crashReporter,
                                this.crashHandler,
                                crash,
                                showDetails,
                                15), p1Composer),
                        null,
                        p1Composer,
                        199686,
                        470);
                // The details toggle is read during composition, so flipping it recomposes this
                // block and adds or removes the text below.
                boolean value = (Boolean) showDetails.getValue();
                if (value) {
                    p1Composer.startReplaceGroup(-920753306);
                    String text = crash.content;
                    TypographyStyles typography = (TypographyStyles) p1Composer.consume(textStyleLocal);
                    // Copies the small typography style with the FontFamilies.q value; other fields come
                    // from the base style as chosen by the mask.
                    TextStyle detailsStyle = TextStyleCopies.a(
                            typography.l,
                            0L,
                            0L,
                            null,
                            FontFamilies.q,
                            0L,
                            0L,
                            null,
                            16777183);
                    Modifier paddedModifier = ot.h0(cl6.e(modifier, 1.0f),
                            16.0f,
                            8.0f);
                    // The details text is wrapped in its own ot.p0 modifier with a fresh ot.o0
                    // value and false, separate from the column's modifier built at the top.
                    Modifier scrollModifier = ot.p0(paddedModifier,
                            ot.o0(p1Composer),
                            false);
                    s37.b(text,
                            scrollModifier,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            detailsStyle,
                            p1Composer,
                            0,
                            0,
                            131068);
                    p1Composer.endReplaceGroup();
                } else {
                    // An empty group is still opened and closed, so the hidden-details case takes
                    // its own group key rather than leaving an unbalanced slot sequence.
                    p1Composer.startReplaceGroup(-920306720);
                    p1Composer.endReplaceGroup();
                }
                p1Composer.endReplaceGroup();
            }
            DividersAndSlots.b(null, 0.0f, 0L, p1Composer, 0, 7);
            TextStyle versionStyle = ((TypographyStyles) p1Composer.consume(textStyleLocal)).i;
            Modifier versionTitleModifier = ot.h0(modifier, 16.0f, 8.0f);
            s37.b("App version",
                    versionTitleModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    versionStyle,
                    p1Composer,
                    54,
                    0,
                    131068);
            DividersAndSlots.b(null, 0.0f, 0L, p1Composer, 0, 7);
            // The version string comes straight from the model on each pass, while the update
            // state comes from the appVersion holder.
            String str = this.model.getAppVersion();
            UpdateState version = (UpdateState) this.appVersion.getValue();
            boolean cmpResult5 = p1Composer.changedInstance(this.model);
            Object cloudId = p1Composer.rememberedValue();
            // ShowLambda kinds 0 and 1 are separate remembered slots, each rebuilt when the model
            // changes; they become the first and second actions of the update status.
            if (cmpResult5 || cloudId == EmptySlotMarker.a) {
                cloudId = new ShowLambda(this.model, 0);
                p1Composer.updateRememberedValue(cloudId);
            }
            Function0 firstAction = (Function0) cloudId;
            boolean cmpResult6 = p1Composer.changedInstance(this.model);
            Object obj = p1Composer.rememberedValue();
            if (cmpResult6 || obj == EmptySlotMarker.a) {
                obj = new ShowLambda(this.model, 1);
                p1Composer.updateRememberedValue(obj);
            }
            Function0 secondAction = (Function0) obj;
            UiState.updateStatus(str,
                    version,
                    firstAction,
                    secondAction,
                    p1Composer,
                    0);
            DividersAndSlots.b(null, 0.0f, 0L, p1Composer, 0, 7);
            // This closes the node opened by startReusableNode; leaving it out would make every
            // later sibling a child of this column.
            p1Composer.endNode();
        } else {
            p1Composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
