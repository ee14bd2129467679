/*
 * Provides the Compose UI for a settings area: a theme selector, an update-status row, section
 * headers, a library list with a readaloud summary, and a read-aloud settings screen. It also
 * holds numeric and text helpers: float packing, min/max selection, a gesture sample tracker
 * reset, binary search, a least-squares polynomial fit, unsigned decimal parsing, selection
 * slicing and reflection lookups. Each composable opens a restart group and builds change flags
 * from its inputs. It then either emits UI or skips to the group end, and finally registers a
 * restart lambda with the same arguments. libraryListScreen reuses sectionHeader and
 * noLibrariesMessage, and solvePolynomial relies on dotProduct for every projection and norm.
 */
package unnamed;

import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import org.readium.r2.navigator.epub.EpubPreferences;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Apart from static helpers, the only member a subclass must supply is getStateHolder.
 */
public abstract class UiState {
    public static final int NONE = 0;

    /**
     * Builds the three mode/label pairs on every run that executes and passes them, with the
     * current mode and callback, into the lambda that fills the segmented row.
     */
    public static final void themeSelector(final ThemeMode mode, final Function1 onSelect, Composer composer, final int changed) {
        composer.startRestartGroup(-820629815);
        // Each parameter owns two bits, the higher one meaning changed: mode uses 4 or 2 and
        // onSelect uses 32 or 16.
        int flags = changed | (composer.changed(mode.ordinal()) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16);
        // Mask 19 covers bits 1, 2 and 16. When both inputs report unchanged (2 and 16 set) and
        // bit 1 is clear, the masked value is 18 and the composer may skip the body.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            List options = CollectionShortcuts.C(new GenericPair[]{
                    new GenericPair(ThemeMode.Light, "Light"),
                    new GenericPair(ThemeMode.Dark, "Dark"),
                    new GenericPair(ThemeMode.System, "System")
            });
            SegmentedButtonRows.c(
                    ot.h0(cl6.e(BlankModifier.a, 1.0F), 16.0F, 8.0F),
                    0.0F,
                    ComposeHiltHelpers.X0(1850099476, new zb6(options, mode, onSelect, 4), composer),
                    composer,
                    390
            );
        } else {
            // Skipping keeps the previously emitted segmented row in place instead of rebuilding
            // the options list.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registration happens only when endRestartGroup returns a scope; the lambda gets the
            // original arguments and the caller's changed value, not the computed flags.
            scope.updateScope(new ba5(mode, onSelect, changed, 8));
        }
    }

    /**
     * Chooses one status line per UpdateState subtype and shows it in a list row. The row's
     * trailing slot gets the status and both callbacks, so the install and cancel actions can
     * depend on the subtype.
     */
    public static final void updateStatus(final String version, UpdateState status, Function0 onInstall, Function0 onCancel, Composer composer, final int changed) {
        composer.startRestartGroup(1662660547);
        // Bit pairs are 4/2 for version, 32/16 for status, 256/128 for onInstall and 2048/1024 for
        // onCancel. The status is compared by value, but the callbacks by instance.
        int flags = changed | (composer.changed(version) ? 4 : 2) | (composer.changed(status) ? 32 : 16) | (composer.changedInstance(onInstall) ? 256 : 128) | (composer.changedInstance(onCancel) ? 2048 : 1024);
        // Mask 1171 is the four low "unchanged" bits plus bit 1, so 1170 means every input is
        // unchanged and no forced run is requested.
        if (composer.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            final String text;

            if (status instanceof UpdateIdle) {
                text = StringConcats.e("Installed: v", version);
            } else if (status instanceof UpdateChecking) {
                text = "Checking for updates…";
            } else if (status instanceof UpdateUpToDate) {
                text = StringConcats.w("Installed: v", version, " · Up to date");
            } else if (status instanceof UpdateAvailable) {
                // String.concat appends the available version; for example, an UpdateAvailable
                // whose version is "2.1" yields "Update available: v2.1".
                text = "Update available: v".concat(((UpdateAvailable) status).version);
            } else if (status instanceof UpdateDownloading) {
                text = BuilderSteps.m("Downloading update… ", ((UpdateDownloading) status).progress, "%");
            } else if (status instanceof UpdateInstalling) {
                text = "Starting installer…";
            } else if (status instanceof UpdateFailed) {
                // The failure message is appended verbatim, so an empty message leaves the text
                // ending in ": ".
                text = "Update check failed: ".concat(((UpdateFailed) status).message);
            } else {
                // Any other UpdateState subtype calls ExhaustiveWhen.j() and returns without reaching the
                // scope registration.
                ExhaustiveWhen.j();
                return;
            }

            // The text is captured by the headline lambda, while the trailing lambda captures
            // status and both callbacks, so a status change rebuilds both slots.
            ListRowHelpers.d(
                    DividersAndSlots.v,
                    null,
                    ComposeHiltHelpers.X0(41275172, new fe(text, 19), composer),
                    null,
                    ComposeHiltHelpers.X0(-114705370, new mc(status, onCancel, onInstall, 20), composer),
                    null,
                    composer,
                    199686,
                    470
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new xp1(version, status, onInstall, onCancel, changed, 14));
        }
    }

    /**
     * Draws the title with the typography entry n and colour s read from composition locals, so a
     * theme change recolours every header on the next read.
     */
    public static final void sectionHeader(String title, Composer composer, final int changed) {
        composer.startRestartGroup(1634326091);
        // With only one parameter, mask 3 equals 2 exactly when the title is marked unchanged and
        // bit 1 is clear.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextStyle style = ((TypographyStyles) composer.consume(TypographyStyleLocal.a)).n;
            long color = ((PackedSchemeColors) composer.consume(PackedColorsLocal.a)).s;
            s37.b(
                    title,
                    ot.j0(BlankModifier.a, 24.0F, 12.0F, 16.0F, 4.0F),
                    color,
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
                    style,
                    composer,
                    6,
                    0,
                    131064
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries the title and the caller's changed value, so a restart
            // redraws the same header.
            scope.updateScope(new fe(title, changed, 21));
        }
    }

    /**
     * Unlike the other composables here, this one takes changed before composer, and callers pass
     * the literal 6.
     */
    public static final void noLibrariesMessage(int changed, Composer composer) {
        composer.startRestartGroup(673735942);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextStyle textStyle = ((TypographyStyles) composer.consume(TypographyStyleLocal.a)).l;
            long color = ((PackedSchemeColors) composer.consume(PackedColorsLocal.a)).s;
            // The message text is fixed; it shares colour s with sectionHeader but uses typography
            // entry l and its own padding values.
            s37.b(
                    "No libraries found.",
                    ot.j0(BlankModifier.a, 24.0F, 4.0F, 16.0F, 12.0F),
                    color,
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
                    textStyle,
                    composer,
                    6,
                    0,
                    131064
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // No inputs besides the flags need capturing, since the text and styling come from
            // constants and locals.
            scope.updateScope(new c86(changed));
        }
    }

    /**
     * Wraps content so it sees a given content colour and a text style merged over the inherited
     * one. Each parameter is queried for change only when the caller left its two bits zero.
     */
    public static final void themedProvider(final long color, final TextStyle style, final Function2 content, Composer composer, final int changed) {
        composer.startRestartGroup(-684938728);
        int flags;
        // The bit-pair tests (6, 48, 384) skip the composer query when the caller already supplied
        // that parameter's change state in changed.
        if ((changed & 6) == 0) {
            flags = changed | (composer.changed(color) ? 4 : 2);
        } else {
            flags = changed;
        }

        if ((changed & 48) == 0) {
            flags |= (composer.changed(style) ? 32 : 16);
        }

        if ((changed & 384) == 0) {
            flags |= (composer.changedInstance(content) ? 256 : 128);
        }

        // Mask 147 is bits 1, 2, 16 and 128; 146 means colour, style and content are all
        // unchanged.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            ProvidedValue[] providers = new ProvidedValue[2];
            ProvidableCompositionLocal key = s37.a;
            // TextStyle.merge lets the fields set in the given style override the inherited style
            // read from the same local it is provided back on, so nested providers accumulate.
            TextStyle styleValue = ((TextStyle) composer.consume(key)).merge(style);
            providers[0] = StringConcats.c(color, ContentColorLocal.a);
            providers[1] = key.provides(styleValue);
            // Shifting right by 3 moves the content bits 128/256 down to 16/32, the slot of wl.b's
            // second parameter; masking with 112 drops every other bit.
            wl.b(providers, content, composer, flags >> 3 & 112 | 8);
        } else {
            composer.skipToGroupEnd();

        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ep5(color, style, content, changed, 0));
        }
    }

    /**
     * Lays out a column that shows either the enabled-library list or a readaloud summary row,
     * chosen by state.tab. The getClass calls fail fast with a NullPointerException on a null
     * state or callback, before any group is opened.
     */
    public static final void libraryListScreen(LibrariesState state, List items, ReadaloudStats padding, Function2 onItemSelected, Function1 onAction, Function0 onBack, Composer composer, final int changed) {
        state.getClass();
        onItemSelected.getClass();
        onAction.getClass();
        onBack.getClass();
        composer.startRestartGroup(1891846355);
        // Six bit pairs are used: state 4/2, items 32/16, padding 256/128, onItemSelected
        // 2048/1024, onAction 16384/8192 and onBack 131072/65536.
        int flags = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(items) ? 32 : 16) | (composer.changed(padding) ? 256 : 128) | (composer.changedInstance(onItemSelected) ? 2048 : 1024) | (composer.changedInstance(onAction) ? 16384 : 8192) | (composer.changedInstance(onBack) ? 131072 : 65536);
        // 74899 collects the six "unchanged" bits plus bit 1, so 74898 means nothing changed.
        if (composer.shouldExecute((74899 & flags) != 74898, flags & 1)) {
            ListItemColors ripple = yx7.i(PackedColor.f, composer);
            BlankModifier colors = BlankModifier.a;
            Modifier modifier = ListRowHelpers.n(
                    cl6.e(colors, 1.0F),
                    PackedColor.b(0.3F, ((PackedSchemeColors) composer.consume(PackedColorsLocal.a)).r),
                    ClickAndEffectHelpers.i
            );
            ColumnPolicyWrapper measure = ColumnMeasurePolicies.a(vw.c, xq5.C, composer, 0);
            // The compound key hash is folded to an int and stored on the node along with the
            // measure policy, locals and modifier in the setter calls below.
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier alignedModifier = yx7.L(composer, modifier);
            LayoutNodeFactory factory = lx0.b;
            // A node is created only while the composer is inserting; on recomposition the
            // existing node is reused, and its properties are reapplied by the following setters.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            cy4.u(lx0.f, composer, measure);
            cy4.u(lx0.e, composer, density);
            Integer integer = hashCode;
            cy4.u(lx0.g, composer, integer);
            cy4.t(composer, lx0.h);
            cy4.u(lx0.d, composer, alignedModifier);
            // Ordinal 0 lists enabled libraries and 1 shows readaloud matches. Any other ordinal
            // calls ExhaustiveWhen.j() and returns before the scope registration.
            int ordinal = state.tab.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    composer.startReplaceGroup(1323669016);
                    composer.endReplaceGroup();
                    ExhaustiveWhen.j();
                    return;
                }
                // Each branch uses its own replace-group key, so switching tabs discards the other
                // branch's slots instead of mismatching them.
                composer.startReplaceGroup(-1915399456);
                sectionHeader("Readaloud matches", composer, 6);
                // A null padding argument is shown as a stats object of four zeros rather than
                // being skipped.
                ReadaloudStats stats = padding == null ? new ReadaloudStats(0, 0, 0, 0) : padding;

                Modifier itemModifier = ot.k0(
                        colors,
                        24.0F,
                        0.0F,
                        0.0F,
                        0.0F,
                        14
                );

                // Bits 458752 are onBack's pair; the value 131072 means onBack's instance changed,
                // which forces the remembered click lambda to be rebuilt.
                boolean hasBackHandler = (flags & 458752) == 131072;
                Object cached = composer.rememberedValue();
                // On first composition rememberedValue returns the empty marker, so the pq2 lambda
                // is created once and then kept until onBack changes.
                if (hasBackHandler || cached == EmptySlotMarker.a) {
                    cached = new pq2(7, onBack);
                    composer.updateRememberedValue(cached);
                }

                Modifier listModifier = ClickAndEffectHelpers.r(
                        itemModifier,
                        false,
                        null,
                        (Function0) cached,
                        15
                );

                ListRowHelpers.d(
                        DividersAndSlots.t,
                        listModifier,
                        ComposeHiltHelpers.X0(1030959947, new ch6(0, stats), composer),
                        null,
                        DividersAndSlots.u,
                        ripple,
                        composer,
                        199686,
                        404
                );
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1915902152);
                sectionHeader("Enabled libraries", composer, 6);
                // An empty list shows the fixed message in its own group; a non-empty list goes to
                // renderItems.
                if (items.isEmpty()) {
                    composer.startReplaceGroup(-1915815507);
                    noLibrariesMessage(6, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1915728645);
                    // The flags are remapped for renderItems. Items bits 16/32 shift right 3 to
                    // 2/4, onItemSelected bits 1024/2048 shift right 6 to 16/32, and onAction bits
                    // 8192/16384 shift right 6 to 128/256. For example, a changed onAction (16384)
                    // becomes 256.
                    int groupFlags = flags >> 6;
                    ReadaloudUtils.renderItems(
                            items,
                            onItemSelected,
                            onAction,
                            composer,
                            groupFlags & 896 | (groupFlags & 112 | flags >> 3 & 14)
                    );
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode after either tab branch has emitted its
            // children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new dh6(state, items, padding, onItemSelected, onAction, onBack, changed));
        }
    }

    /**
     * Resolves a SettingsViewModel and subscribes to its flows. It shows the main content, then
     * optionally one of two dialogs gated by remembered boolean states. The viewModel argument is
     * used as given only when the caller marks defaults as already resolved.
     */
    public static final void readAloudSettings(final WindowSizeInfo windowSize,
                                               final Function0 onBack,
                                               final Function0 onDone,
                                               final Function1 onNavigate,
                                               SettingsViewModel viewModelArg,
                                               Composer composer,
                                               final int changed) {
        onBack.getClass();
        onDone.getClass();
        composer.startRestartGroup(-1301310490);

        // The viewModel slot is not compared; the constant 8192 is always ORed in for it.
        int flags = changed
                | (composer.changed(windowSize) ? 4 : 2)
                | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onDone) ? 256 : 128)
                | (composer.changedInstance(onNavigate) ? 2048 : 1024)
                | 8192;

        SettingsViewModel viewModel;
        // Mask 9363 is the four "unchanged" bits, bit 1 and the viewModel bit 8192, so 9362 means
        // no tracked input changed.
        if (composer.shouldExecute((flags & 9363) != 9362, flags & 1)) {
            composer.startDefaults();
            int newFlags;

            // When bit 1 is set and the defaults are still valid, the default computation is
            // skipped and viewModelArg is used as passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing 57344 removes the viewModel slot bits from newFlags on both paths, so
                // later checks only consider the other parameters.
                newFlags = flags & ~57344;
                viewModel = viewModelArg;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelOwners.a(composer);
                // Without a ViewModelStoreOwner the message is passed to mn.m and the function
                // returns here.
                if (owner == null) {
                    mn.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                ViewModelProvider.Factory factory = ComposeHiltHelpers.J(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners that are vq2 supply their own creation extras; all others get EmptyExtras.b.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.b;
                // The SettingsViewModel instance comes from the owner's store through the resolved
                // factory and extras.
                ViewModel vm = CompositionHelpers.y(SettingsViewModel.class, owner, factory, extras, composer);
                // The two end calls close the replaceable groups opened at 361 and 369, innermost
                // first.
                composer.endReplaceGroup();
                composer.endReplaceGroup();

                viewModel = (SettingsViewModel) vm;
                newFlags = flags & ~57344;
            }
            composer.endDefaults();

            SettingsViewModel vm = viewModel;
            CrashReport fileSnapshot = vm.getFileSnapshot();

            // Every view model flow is collected into a composition-scoped holder. The dialogs
            // below read getValue during composition, so an emission recomposes the parts that
            // read it.
            tr6 repositoryState = kk2.c(vm.getSettingsState(), composer);
            tr6 sessionActive = kk2.c(vm.isLoggedIn(), composer);
            tr6 dynamicColor = kk2.c(vm.getDynamicColorState(), composer);
            tr6 reducedMotion = kk2.c(vm.getReducedMotionActive(), composer);
            en4 themeMode = kk2.c(vm.getThemeMode(), composer);
            en4 pages = kk2.c(vm.getPagesFlow(), composer);
            en4 status = kk2.c(vm.getStatusFlow(), composer);
            en4 pending = kk2.c(vm.getStatusPending(), composer);
            en4 filteredPages = kk2.c(vm.getThemedPages(), composer);
            en4 version = kk2.c(vm.getVersionFlow(), composer);
            en4 accentColor = kk2.c(vm.getAccentColor(), composer);
            tr6 fontScale = kk2.c(vm.getFontScale(), composer);
            tr6 timeout = kk2.c(vm.getTimeout(), composer);
            tr6 pageSize = kk2.c(vm.getPageSize(), composer);
            tr6 retryCount = kk2.c(vm.getRetryCount(), composer);

            // The clipboard read from the composition locals is only passed on to the content
            // lambda.
            Clipboard scale = (Clipboard) composer.consume(UiCompositionLocals.f);
            Object cached = composer.rememberedValue();

            Object empty = EmptySlotMarker.a;
            // Each remembered object is created on first composition only, because rememberedValue
            // returns EmptySlotMarker.a there; later runs read them back in the same order.
            if (cached == empty) {
                cached = ClickAndEffectHelpers.u(composer);
                composer.updateRememberedValue(cached);
            }

            CoroutineScope scope = (CoroutineScope) cached;
            cached = composer.rememberedValue();

            if (cached == empty) {
                cached = new SnackbarHostState();
                composer.updateRememberedValue(cached);
            }

            SnackbarHostState hostState = (SnackbarHostState) cached;
            cached = composer.rememberedValue();

            if (cached == empty) {
                // The three flags start false. flagTwo gates the preferences dialog, flagThree
                // gates the number dialog, and flagOne, flagTwo and flagThree are all handed to
                // the content lambda.
                cached = kk2.o(Boolean.FALSE);
                composer.updateRememberedValue(cached);
            }

            en4 flagOne = (en4) cached;
            cached = composer.rememberedValue();
            if (cached == empty) {
                cached = kk2.o(Boolean.FALSE);
                composer.updateRememberedValue(cached);
            }

            en4 flagTwo = (en4) cached;
            cached = composer.rememberedValue();
            if (cached == empty) {
                cached = kk2.o(Boolean.FALSE);
                composer.updateRememberedValue(cached);
            }

            en4 flagThree = (en4) cached;
            // (newFlags & 7168) == 2048 means onNavigate changed, and (newFlags & 896) == 256
            // means onDone changed. Either of these, or a new view model instance, rebuilds the
            // events effect block.
            boolean navChanged = (newFlags & 7168) == 2048
                    | (composer.changedInstance(vm) | (newFlags & 896) == 256);

            cached = composer.rememberedValue();
            if (navChanged || cached == empty) {
                cached = new SettingsEventsEffect(vm, onDone, onNavigate, null, 11);
                composer.updateRememberedValue(cached);
            }

            // The remembered effect block is handed to ClickAndEffectHelpers.e together with
            // KotlinUnit.a.
            ClickAndEffectHelpers.e((Function2) cached, composer, KotlinUnit.a);

            // The first lambda captures onBack and the second captures the window size, onDone,
            // the view model and every state and flag listed, so the body reacts to any of them.
            CoverImages.e(
                    null,
                    ComposeHiltHelpers.X0(174645154, new ge(22, onBack), composer),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    ComposeHiltHelpers.X0(-857468873, new fh6(windowSize, onDone, vm, fileSnapshot, pages, hostState, status, pending, filteredPages, themeMode, flagTwo, flagThree, accentColor, scope, scale, flagOne, version), composer),
                    composer,
                    805306416,
                    509
            );

            // Reading flagTwo here makes this function recompose when it flips; the else branch
            // opens an empty group with its own key to keep the slot layout stable.
            if ((Boolean) flagTwo.getValue()) {
                composer.startReplaceGroup(-951040391);
                EpubPreferences preferences = (EpubPreferences) repositoryState.getValue();
                boolean themeChanged = composer.changedInstance(vm);
                Object themeCached = composer.rememberedValue();
                // The view model callbacks are rebuilt when the instance changes, each with a
                // distinct eh6 tag: 3, 4, 5 and 6 here, and 7, 0, 1 and 2 in the number dialog.
                if (themeChanged || themeCached == empty) {
                    themeCached = new eh6(vm, 3);
                    composer.updateRememberedValue(themeCached);
                }

                Function1 onThemeSelect = (Function1) themeCached;
                Object fontCached = composer.rememberedValue();
                // The y90 callback does not depend on any input, so it is created once and never
                // rebuilt.
                if (fontCached == empty) {
                    fontCached = new y90(4);
                    composer.updateRememberedValue(fontCached);
                }

                Function0 onFontSelect = (Function0) fontCached;
                Object dismissCached = composer.rememberedValue();
                if (dismissCached == empty) {
                    // The dismiss callback captures flagTwo itself, not its current value, so it
                    // can act on the live state later.
                    dismissCached = new cr4(flagTwo, 11);
                    composer.updateRememberedValue(dismissCached);
                }

                Function0 onDismiss = (Function0) dismissCached;
                boolean sessionValue = (Boolean) sessionActive.getValue();
                boolean sessionChanged = composer.changedInstance(vm);
                Object sessionCached = composer.rememberedValue();
                if (sessionChanged || sessionCached == empty) {
                    sessionCached = new eh6(vm, 4);
                    composer.updateRememberedValue(sessionCached);
                }

                Function1 onSessionActive = (Function1) sessionCached;
                boolean dynamicColorValue = (Boolean) dynamicColor.getValue();
                boolean dynChanged = composer.changedInstance(vm);
                Object dynCached = composer.rememberedValue();
                if (dynChanged || dynCached == empty) {
                    dynCached = new eh6(vm, 5);
                    composer.updateRememberedValue(dynCached);
                }

                Function1 onDynamicColor = (Function1) dynCached;
                boolean reducedMotionValue = (Boolean) reducedMotion.getValue();
                boolean motionChanged = composer.changedInstance(vm);
                Object motionCached = composer.rememberedValue();
                if (motionChanged || motionCached == empty) {
                    motionCached = new eh6(vm, 6);
                    composer.updateRememberedValue(motionCached);
                }

                ComposeHiltHelpers.k(
                        preferences,
                        false,
                        onThemeSelect,
                        onFontSelect,
                        onDismiss,
                        sessionValue,
                        onSessionActive,
                        dynamicColorValue,
                        onDynamicColor,
                        reducedMotionValue,
                        (Function1) motionCached,
                        true,
                        composer,
                        27696,
                        48,
                        0
                );
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-950360964);
                composer.endReplaceGroup();
            }

            if ((Boolean) flagThree.getValue()) {
                composer.startReplaceGroup(-950310496);
                // Values are unboxed through Number, so any boxed numeric type the flows emit is
                // accepted; a null value throws here.
                float fontScaleValue = ((Number) fontScale.getValue()).floatValue();
                boolean scaleChanged = composer.changedInstance(vm);
                Object scaleCached = composer.rememberedValue();
                if (scaleChanged || scaleCached == empty) {
                    scaleCached = new eh6(vm, 7);
                    composer.updateRememberedValue(scaleCached);
                }

                Function1 onFontScale = (Function1) scaleCached;
                int timeoutValue = ((Number) timeout.getValue()).intValue();
                boolean timeoutChanged = composer.changedInstance(vm);
                Object timeoutCached = composer.rememberedValue();
                if (timeoutChanged || timeoutCached == empty) {
                    timeoutCached = new eh6(vm, 0);
                    composer.updateRememberedValue(timeoutCached);
                }

                Function1 onTimeout = (Function1) timeoutCached;
                int pageSizeValue = ((Number) pageSize.getValue()).intValue();
                boolean pageChanged = composer.changedInstance(vm);
                Object pageCached = composer.rememberedValue();
                if (pageChanged || pageCached == empty) {
                    pageCached = new eh6(vm, 1);
                    composer.updateRememberedValue(pageCached);
                }

                Function1 onPageSize = (Function1) pageCached;
                int retryCountValue = ((Number) retryCount.getValue()).intValue();
                boolean retryChanged = composer.changedInstance(vm);
                Object retryCached = composer.rememberedValue();
                if (retryChanged || retryCached == empty) {
                    retryCached = new eh6(vm, 2);
                    composer.updateRememberedValue(retryCached);
                }

                Function1 onRetryCount = (Function1) retryCached;
                Object doneCached = composer.rememberedValue();
                if (doneCached == empty) {
                    // The done callback captures flagThree, mirroring how the preferences dialog's
                    // dismiss captures flagTwo.
                    doneCached = new cr4(flagThree, 10);
                    composer.updateRememberedValue(doneCached);
                }

                Navigation.numberSettingsDialog(
                        fontScaleValue,
                        onFontScale,
                        timeoutValue,
                        onTimeout,
                        pageSizeValue,
                        onPageSize,
                        retryCountValue,
                        onRetryCount,
                        (Function0) doneCached,
                        composer,
                        100663296
                );
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-949668548);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the caller's viewModel argument is the one passed to the
            // restart lambda.
            viewModel = viewModelArg;
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On the executing path this is the resolved view model, so a restart reuses it
            // instead of resolving again.
            scope.updateScope(new ie(windowSize, onBack, onDone, onNavigate, viewModel, changed, 6));
        }
    }

    public static tw6 defaultInstance() {
        // Each call returns a new tw6 with a null argument.
        return new tw6(null);
    }

    /**
     * Places float1's raw bits in the high 32 bits and float2's in the low 32. For example, 1.0f
     * and 2.0f give 0x3F800000 and 0x40000000, which pack to 0x3F80000040000000.
     */
    public static final long packFloats(float float1, float float2) {
        long floatBits1 = Float.floatToRawIntBits(float1);
        long floatBits2 = Float.floatToRawIntBits(float2);
        // Masking is required because the int-to-long widening sign-extends. Without it, a
        // negative float2 such as -1.0f (0xBF800000) would fill the high half with ones.
        long packedValue = (floatBits1 << 32) | (floatBits2 & 0xFFFFFFFFL);
        int i = dd7.c;
        return packedValue;
    }

    /**
     * Returns the extreme selector value over values: the largest when maximize is true, otherwise
     * the smallest. For example, candidates 3, 5, 1 give 5 or 1. An empty array, or a last result
     * that is NaN, returns fallback.
     */
    public static final float selectBestValue(xb5 selector, boolean maximize, ps2[] values, float fallback) {
        float result = Float.NaN;
        for (ps2 value : values) {
            float candidate = selector.c(value);
            if (Float.isNaN(result)) {
                result = candidate;
            } else if (maximize == (candidate > result)) {
                result = candidate;
            }
        }
        if (Float.isNaN(result)) {
            return fallback;
        }
        return result;
    }

    /**
     * Feeds an input event into the tracker held by holder.o. A start event clears both sample
     * buffers first, and a qualifying h-event clears them after its gap check. Field c keeps the
     * previous event time for that gap check.
     */
    public static final void updateDeltaTracker(dk6 holder, rf5 event, long scaleFactor) {
        hh1 tracker = (hh1) holder.o;
        tracker.getClass();
        ko7 currentBuffer = tracker.a;
        ko7 nextBuffer = tracker.b;

        boolean isStart = hs4.f(event);
        long timestamp = event.b;

        if (isStart) {
            // Resetting fills each buffer's array d with null and zeroes its count e, so old
            // samples cannot mix with a new gesture.
            px.W(currentBuffer.d, null);
            currentBuffer.e = 0;
            px.W(nextBuffer.d, null);
            nextBuffer.e = 0;
            tracker.c = 0L;
        }

        // The entries of event.m go in first and the event's own sample last, each time passed
        // through k05.f with scaleFactor. A null list is replaced by KotlinEmptyList.n.
        if (!hs4.h(event)) {
            List positions = event.m;
            if (positions == null) {
                positions = KotlinEmptyList.n;
            }
            int size = positions.size();
            for (int i = 0; i < size; i++) {
                rr2 position = (rr2) positions.get(i);
                long duration = k05.f(position.e, scaleFactor);
                tracker.a(position.a, duration);
            }
            long finalDuration = k05.f(event.n, scaleFactor);
            tracker.a(timestamp, finalDuration);
        }

        // This uses the previous timestamp, so it must run before c is overwritten. For example,
        // with c = 1000, an h-event at 1050 (gap 50 > 40) resets both buffers, while one at 1030
        // does not.
        if (hs4.h(event) && timestamp - tracker.c > 40L) {
            px.W(currentBuffer.d, null);
            currentBuffer.e = 0;
            px.W(nextBuffer.d, null);
            nextBuffer.e = 0;
            tracker.c = 0L;
        }

        tracker.c = timestamp;
    }

    /**
     * Searches an ascending array and returns a matching index, or -(insertionPoint + 1) when the
     * key is absent. For example, [10, 20, 30] with key 25 narrows to low = 2 and returns -3. With
     * duplicates, any matching index may be returned.
     */
    public static final int binarySearch(long[] values, long key) {
        int low = 0;
        int high = values.length - 1;

        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high exceeds
            // Integer.MAX_VALUE.
            int mid = (low + high) >>> 1;
            long midValue = values[mid];

            if (key > midValue) {
                low = mid + 1;
            } else if (key < midValue) {
                high = mid - 1;
            } else {
                return mid;
            }
        }

        return -(low + 1);
    }

    /**
     * Iterates over buffer's length, so kernel must be at least as long or an
     * ArrayIndexOutOfBoundsException is thrown; an empty buffer yields 0.
     */
    public static final float dotProduct(float[] buffer, float[] kernel) {
        int size = buffer.length;
        float sum = 0.0f;

        for (int i = 0; i < size; i++) {
            sum += buffer[i] * kernel[i];
        }

        return sum;
    }

    public static final Field getJavaField(KProperty getter) {
        getter.getClass();

        // The property is resolved through ym7.b; when that yields null, the result is null
        // instead of throwing.
        qz5 property = ym7.b(getter);
        Field field = property != null ? property.i() : null;

        return field;
    }

    public static final Method getJavaMethod(KFunction descriptor) {
        descriptor.getClass();

        Member reference = null;
        lz5 function = ym7.a(descriptor);

        if (function != null) {
            ni0 signature = function.f();
            if (signature != null) {
                reference = signature.b();
            }
        }

        // Only a Method is returned; a null resolution or any other Member kind gives null.
        Method method = reference instanceof Method ? (Method) reference : null;
        return method;
    }

    /**
     * Returns the part of the text between the two ends of the packed selection range, as read by
     * TextRanges.f and TextRanges.e.
     */
    public static final AnnotatedString selectedText(SelectionValue textFieldValue) {
        AnnotatedString text = textFieldValue.a;
        long selection = textFieldValue.b;

        int startIndex = TextRanges.f(selection);
        int endIndex = TextRanges.e(selection);

        AnnotatedString result = text.subSequence(startIndex, endIndex);
        return result;
    }

    /**
     * Returns up to maxChars characters starting at the range end read by TextRanges.e. For
     * example, with a text length of 10, an end of 7 and maxChars of 5, the end becomes 12 and is
     * cut to 10, giving characters 7 to 9.
     */
    public static final AnnotatedString textAfterCursor(SelectionValue textFieldValue, int maxChars) {
        AnnotatedString text = textFieldValue.a;
        long selection = textFieldValue.b;

        int startIndex = TextRanges.e(selection);
        int endIndex = startIndex + maxChars;

        // On int overflow the end is clamped to the text length
        int actualEndIndex = ((maxChars ^ endIndex) & (startIndex ^ endIndex)) < 0
                ? textFieldValue.a.getText().length()
                : endIndex;

        actualEndIndex = Math.min(actualEndIndex, textFieldValue.a.getText().length());
        AnnotatedString result = text.subSequence(startIndex, actualEndIndex);

        return result;
    }

    /**
     * Returns up to maxChars characters ending at the range end read by TextRanges.f. For example,
     * an end of 3 and maxChars of 5 give a start of -2, which is raised to 0, so characters 0 to 2
     * are returned.
     */
    public static final AnnotatedString textBeforeCursor(SelectionValue textFieldValue, int maxChars) {
        AnnotatedString text = textFieldValue.a;
        long selection = textFieldValue.b;

        int endIndex = TextRanges.f(selection);
        int startIndex = endIndex - maxChars;

        // On int overflow the start is clamped to 0
        int actualStartIndex = ((startIndex ^ endIndex) & (maxChars ^ endIndex)) < 0
                ? 0
                : startIndex;

        actualStartIndex = Math.max(0, actualStartIndex);
        AnnotatedString result = text.subSequence(actualStartIndex, endIndex);

        return result;
    }

    /**
     * True for the seven Unicode punctuation general categories; symbols such as '$' (a currency
     * symbol) and letters return false.
     */
    public static boolean isPunctuation(int charCode) {
        int type = Character.getType(charCode);

        return type == 23   // CONNECTOR_PUNCTUATION
                || type == 20   // DASH_PUNCTUATION
                || type == 22   // END_PUNCTUATION
                || type == 30   // FINAL_QUOTE_PUNCTUATION
                || type == 29   // INITIAL_QUOTE_PUNCTUATION
                || type == 24   // OTHER_PUNCTUATION
                || type == 21;  // START_PUNCTUATION
    }

    /**
     * The nf5 element is appended after the existing chain via then, so it applies after the
     * elements already in alignment.
     */
    public static Modifier applyModifier(Modifier alignment, vo initFlags) {
        nf5 modifierInfo = new nf5(initFlags);

        return alignment.then(modifierInfo);
    }

    // Least-squares polynomial fit (degree at most 2) via QR decomposition with Gram-Schmidt
    public static final void solvePolynomial(float[] x, float[] y, int sampleCount, float[] result) {
        // With no samples there is nothing to fit, so ComposePreconditions.a is called with the
        // message.
        if (sampleCount == 0) {
            ComposePreconditions.a("At least one point must be provided");
        }

        int maxDegree = 2;
        // The degree is capped at sampleCount - 1, so one sample fits a constant, two fit a line
        // and three or more fit a quadratic.
        int effectiveDegree = maxDegree >= sampleCount ? sampleCount - 1 : maxDegree;
        int coeffCount = effectiveDegree + 1;
        float[][] basis = new float[coeffCount][];

        int ri;
        for (int row = 0; row < coeffCount; ++row) {
            basis[row] = new float[sampleCount];
        }

        // Row p of basis holds x raised to the power p for every sample, built by repeated
        // multiplication from the row of ones.
        for (ri = 0; ri < sampleCount; ++ri) {
            basis[0][ri] = 1.0F;

            for (int power = 1; power < coeffCount; ++power) {
                float previous = basis[power - 1][ri];
                basis[power][ri] = previous * x[ri];
            }
        }

        float[][] Q = new float[coeffCount][];

        for (ri = 0; ri < coeffCount; ++ri) {
            Q[ri] = new float[sampleCount];
        }

        float[][] R = new float[coeffCount][];

        for (ri = 0; ri < coeffCount; ++ri) {
            R[ri] = new float[coeffCount];
        }

        // Each Q row starts as a copy of its basis row and has its projections onto the
        // already-normalised earlier rows removed. Projections are taken on the updated row, so
        // later subtractions see earlier ones.
        for (ri = 0; ri < coeffCount; ++ri) {
            float[] qRow = Q[ri];
            float[] basisRow = basis[ri];
            basisRow.getClass();
            qRow.getClass();
            System.arraycopy(basisRow, 0, qRow, 0, sampleCount);

            int col;
            for (int prev = 0; prev < ri; ++prev) {
                float[] qPrev = Q[prev];
                float proj = dotProduct(qRow, qPrev);

                for (col = 0; col < sampleCount; ++col) {
                    qRow[col] -= qPrev[col] * proj;
                }
            }

            float rNorm = (float) Math.sqrt(dotProduct(qRow, qRow));

            float val = rNorm;
            // The norm is floored at 1e-6 to avoid a division by zero when a basis row is nearly
            // dependent on earlier ones, for example when all x values are equal.
            if (rNorm < 1.0E-6f) {
                val = 1.0E-6f;
            }

            float invNorm = 1.0F / val;

            for (col = 0; col < sampleCount; ++col) {
                qRow[col] *= invNorm;
            }

            float[] rRow = R[ri];

            // R is upper triangular: entries left of the diagonal stay zero, and the others are Q
            // row dot basis column.
            for (int rCol = 0; rCol < coeffCount; ++rCol) {
                float dotVal = 0.0F;
                if (rCol >= ri) {
                    dotVal = dotProduct(qRow, basis[rCol]);
                }

                rRow[rCol] = dotVal;
            }
        }

        // Back-substitutes from the highest coefficient down, using coefficients already solved
        // above. result[0] is the constant term, and result needs at least coeffCount slots. For
        // example, x = [0, 1, 2] and y = [1, 3, 5] give about [1, 2, 0].
        for (ri = effectiveDegree; -1 < ri; --ri) {
            float value = dotProduct(Q[ri], y);
            float[] rRow = R[ri];
            int next = ri + 1;

            if (next <= effectiveDegree) {
                for (int col = effectiveDegree; next <= col; --col) {
                    float coefficient = result[col];
                    value -= rRow[col] * coefficient;
                }
            }

            result[ri] = value / rRow[ri];
        }

    }

    // Unsigned decimal parse; overflow is detected by comparing with the sign bit flipped
    public static final gj7 parseLongOrNull(String input) {
        input.getClass();

        int radix = 10;
        MiscLibraryHelpers.t(radix);

        int length = input.length();
        if (length == 0) {
            return null;
        }

        int start = 0;
        char firstChar = input.charAt(0);

        if (firstChar < '0') {
            start = 1;
            if (length == 1 || firstChar != '+') {
                return null;
            }
        }

        long result = 0L;

        long limit = 512409557603043100L;

        for (int i = start; i < length; i++) {
            int digit = Character.digit(input.charAt(i), radix);

            if (digit < 0) {
                return null;
            }

            long resultUnsigned = result ^ Long.MIN_VALUE;

            // Before multiplying, the unsigned value is compared to limit. Exceeding it once is
            // tolerated only within the second bound, after which limit switches to the larger
            // value; exceeding it again returns null.
            if (Long.compare(resultUnsigned, limit ^ Long.MIN_VALUE) > 0) {
                if (limit != 512409557603043100L || Long.compare(resultUnsigned, -7378697629483820647L) > 0) {
                    return null;
                }

                limit = 1844674407370955161L;
            }

            long resultTimesRadix = result * 10L;
            result = resultTimesRadix + digit;

            // If the sum is unsigned-smaller than the product, adding the digit wrapped around, so
            // null is returned.
            if (Long.compare(result ^ Long.MIN_VALUE, resultTimesRadix ^ Long.MIN_VALUE) < 0) {
                return null;
            }
        }

        return new gj7(result);
    }

    // Unsigned decimal parse; overflow is detected by comparing with the sign bit flipped
    public static final bj7 parseIntOrNull(String input) {
        int radix = 10;
        MiscLibraryHelpers.t(radix);

        int length = input.length();
        if (length == 0) {
            return null;
        }

        int start = 0;
        char firstChar = input.charAt(0);

        if (firstChar < '0') {
            start = 1;
            if (length == 1 || firstChar != '+') {
                return null;
            }
        }

        int result = 0;

        int limit = 119304647;

        for (int i = start; i < length; i++) {
            int digit = Character.digit(input.charAt(i), radix);

            if (digit < 0) {
                return null;
            }

            int resultUnsigned = result ^ Integer.MIN_VALUE;

            // The comparison and limit switch follow the long version, with int bounds.
            if (Integer.compare(resultUnsigned, limit ^ Integer.MIN_VALUE) > 0) {
                if (limit != 119304647 || Integer.compare(resultUnsigned, -1717986919) > 0) {
                    return null;
                }

                limit = 429496729;
            }

            int resultTimesRadix = result * 10;
            result = resultTimesRadix + digit;

            // An unsigned sum smaller than the product means the digit addition overflowed 32
            // bits.
            if (Integer.compare(result ^ Integer.MIN_VALUE, resultTimesRadix ^ Integer.MIN_VALUE) < 0) {
                return null;
            }
        }

        return new bj7(result);
    }

    /**
     * Abstract accessor that each subclass implements to supply its Rect.
     */
    public abstract Rect getStateHolder();
}
