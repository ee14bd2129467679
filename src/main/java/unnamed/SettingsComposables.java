/*
 * Holds the settings screen's composable pieces as function objects. Restart lambdas call a
 * composable again, slots draw text, buttons and rows, callbacks forward to the SettingsActions
 * extensions, and a factory, saver and threshold serve the server rows' swipe state. Each slot
 * asks shouldExecute with its flags, and otherwise calls skipToGroupEnd so the last drawing stays.
 * Many classes carry a kind number, but only fe, c86, eh6 and ShowLambda branch on it.
 * SettingsServerRow puts the pieces together for one stored server.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import org.readium.r2.navigator.preferences.Theme;

/*
 * The lambdas and slots of the settings screen (UiState's settings composables and SettingsScreen),
 * in no file: written from their call sites. The restart lambdas recompose their composable with
 * the forced bit; the slots draw with material3's Text, buttons and list items through the build's
 * hand-ons. Labels that no file holds are guesses from the rows that show them.
 */

/** A line of text. */
final class SettingsText {
    /**
     * The private constructor keeps SettingsText as a holder for its static helper only.
     */
    private SettingsText() {
    }

    static void text(String text, TextStyle style, Composer composer) {
        // A null style and a given style select different last masks; every caller in this file
        // passes null, so only 0x3FFFE is used here.
        s37.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, style == null ? 0x3FFFE : 0x17FFE);
    }
}

/** themeSelector's segments (kind 4): one segmented button per (mode, label) option, the given mode selected. */
final class zb6 implements Function3 {
    private final List options;
    private final ThemeMode mode;
    private final Function1 onSelect;
    private final int kind;

    zb6(List options, ThemeMode mode, Function1 onSelect, int kind) {
        this.options = options;
        this.mode = mode;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // shouldExecute gets false only when the masked flags equal 16. Flags of 16 or 48 give
        // false; flags of 0 or 17 give true.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            int count = options.size();
            // count is read once, so the index and count handed to itemShape agree for every
            // segment in this pass.
            for (int index = 0; index < count; index++) {
                GenericPair option = (GenericPair) options.get(index);
                ThemeMode value = (ThemeMode) option.n;
                // value is a fresh local on each pass, so each segment's click hands onSelect its
                // own mode rather than the last one in the list.
                Function0 onClick = () -> {
                    onSelect.invoke(value);
                    return Unit.INSTANCE;
                };
                // A segment is selected when its mode is the same reference as mode, since ==
                // compares references here.
                SegmentedButtons.segmentedButton((SingleChoiceSegmentedButtonRowScope) scope, value == mode, onClick, SegmentShapes.itemShape(index, count, composer),
                        null, false, null, null, null, null, PlayerDialogs.textSlot((String) option.o), composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** themeSelector's restart (kind 8). */
final class ba5 implements Function2 {
    private final ThemeMode mode;
    private final Function1 onSelect;
    private final int changed;
    private final int kind;

    ba5(ThemeMode mode, Function1 onSelect, int changed, int kind) {
        this.mode = mode;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Calls themeSelector again with the captured arguments and the first call's flags, with
        // the low bit set by | 1. The second argument is ignored. xp1, ep5, dh6 and ie follow the
        // same pattern.
        UiState.themeSelector(mode, onSelect, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** A text slot (kind 19: the update row's status line) or sectionHeader's restart (kind 21). */
final class fe implements Function2 {
    private final String text;
    private final int changed;
    private final int kind;

    /**
     * The two-argument form, used for text slots, stores changed 0, since only the kind 21 restart
     * reads that field.
     */
    fe(String text, int kind) {
        this(text, 0, kind);
    }

    fe(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The kind 21 branch returns before the second argument is unboxed, so a restart may pass
        // anything there. The slot path needs an Integer.
        if (kind == 21) {
            UiState.sectionHeader(text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        int flags = (Integer) changedArg;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            SettingsText.text(text, null, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/**
 * The update row's trailing action (kind 20): "Install" (onInstall) while a release is offered,
 * "Check" (the second action, which the file names onCancel: a guess, as the view model has no
 * cancel) when idle, up to date or failed, nothing while checking, downloading or installing.
 */
final class mc implements Function2 {
    private final UpdateState status;
    private final Function0 onCancel;
    private final Function0 onInstall;
    private final int kind;

    mc(UpdateState status, Function0 onCancel, Function0 onInstall, int kind) {
        this.status = status;
        this.onCancel = onCancel;
        this.onInstall = onInstall;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The replace-group keys -1, -2 and -3 differ per branch. Moving from UpdateAvailable
            // to another status swaps the Install group for a different one instead of reusing its
            // slots.
            if (status instanceof UpdateAvailable) {
                composer.startReplaceGroup(-1);
                PlayerDialogs.textButton(onInstall, "Install", composer);
                composer.endReplaceGroup();
            } else if (status instanceof UpdateIdle || status instanceof UpdateUpToDate || status instanceof UpdateFailed) {
                composer.startReplaceGroup(-2);
                PlayerDialogs.textButton(onCancel, "Check", composer);
                composer.endReplaceGroup();
            } else {
                // Any other status still opens and closes an empty group, so the composition holds
                // exactly one group in every state.
                composer.startReplaceGroup(-3);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** updateStatus's restart (kind 14). */
final class xp1 implements Function2 {
    private final String version;
    private final UpdateState status;
    private final Function0 onInstall;
    private final Function0 onCancel;
    private final int changed;
    private final int kind;

    xp1(String version, UpdateState status, Function0 onInstall, Function0 onCancel, int changed, int kind) {
        this.version = version;
        this.status = status;
        this.onInstall = onInstall;
        this.onCancel = onCancel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // updateStatus gets its four values back in their original order, with the low flag bit
        // set.
        UiState.updateStatus(version, status, onInstall, onCancel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * noLibrariesMessage's restart (made with the changed flags), or kind 29: the server rows' swipe
 * state saver's save step (the state's settled value).
 */
final class c86 implements Function2 {
    private final int changed;
    private final int kind;

    c86(int changed) {
        this.changed = changed;
        this.kind = -1;
    }

    /**
     * The byte only tells this constructor apart from c86(int changed). Kind 29 objects carry
     * changed 0 and never read it.
     */
    c86(int kind, byte marker) {
        this.changed = 0;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Used as a saver's save step, the first argument is the SaverScope and the second is the
        // swipe state. Only the state's currentValue is kept, and lc rebuilds a state from that
        // value.
        if (kind == 29) {
            return ((SwipeToDismissBoxState) second).getCurrentValue();
        }
        // noLibrariesMessage takes its flags before the composer, the reverse of the other
        // restarts here.
        UiState.noLibrariesMessage(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) first);
        return Unit.INSTANCE;
    }
}

/** themedProvider's restart (kind 0). */
final class ep5 implements Function2 {
    private final long color;
    private final TextStyle style;
    private final Function2 content;
    private final int changed;
    private final int kind;

    ep5(long color, TextStyle style, Function2 content, int changed, int kind) {
        this.color = color;
        this.style = style;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiState.themedProvider(color, style, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** A click that runs a callback (kind 7: the readaloud matches row opens its screen). */
final class pq2 implements Function0 {
    private final int kind;
    private final Function0 callback;

    pq2(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // kind is stored but not read: every pq2 runs its callback and returns Unit.
        callback.invoke();
        return Unit.INSTANCE;
    }
}

/** The readaloud matches row's supporting line (kind 0): the counts of [ReadaloudStats]. */
final class ch6 implements Function2 {
    private final int kind;
    private final ReadaloudStats stats;

    ch6(int kind, ReadaloudStats stats) {
        this.kind = kind;
        this.stats = stats;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Example: counts of 3, 1, 4 and 0 read "3 linked · 1 suggested · 4 ebooks and 0
            // audiobooks without a match". stats must not be null here, or the first field read
            // throws.
            SettingsText.text(stats.linked + " linked · " + stats.suggested + " suggested · " + stats.unmatchedEbooks + " ebooks and "
                    + stats.unmatchedAudiobooks + " audiobooks without a match", null, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** libraryListScreen's restart. */
final class dh6 implements Function2 {
    private final LibrariesState state;
    private final List items;
    private final ReadaloudStats stats;
    private final Function2 onItemSelected;
    private final Function1 onAction;
    private final Function0 onBack;
    private final int changed;

    dh6(LibrariesState state, List items, ReadaloudStats stats, Function2 onItemSelected, Function1 onAction, Function0 onBack, int changed) {
        this.state = state;
        this.items = items;
        this.stats = stats;
        this.onItemSelected = onItemSelected;
        this.onAction = onAction;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // libraryListScreen gets its six values back as they were on the last call, with stats
        // possibly null.
        UiState.libraryListScreen(state, items, stats, onItemSelected, onAction, onBack, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** The settings screen's top bar (kind 22): "Settings" with a back button. */
final class ge implements Function2 {
    /** material3's TopAppBar (its Java name carries a hyphen). */
    private static final java.lang.invoke.MethodHandle TOP_APP_BAR = find();

    private static java.lang.invoke.MethodHandle find() {
        try {
            // publicLookup finds the public static method by its JVM name, and its parameter list
            // must match this MethodType exactly; the height parameter appears as a float.
            return java.lang.invoke.MethodHandles.publicLookup().findStatic(AppBarKt.class, "TopAppBar-GHTll3U", java.lang.invoke.MethodType.methodType(void.class, Function2.class, Modifier.class,
                    Function2.class, Function3.class, float.class, androidx.compose.foundation.layout.WindowInsets.class, androidx.compose.material3.TopAppBarColors.class,
                    androidx.compose.material3.TopAppBarScrollBehavior.class, Composer.class, int.class, int.class));
        } catch (final ReflectiveOperationException e) {
            // A failed lookup stops ge from initialising, so this and every later use of the class
            // fail.
            throw new ExceptionInInitializerError(e);
        }
    }

    /** material3's TopAppBar with a title and a navigation icon, its other parameters left to their defaults. */
    static void topAppBar(Function2 title, Function2 navigationIcon, Composer composer) {
        try {
            // invokeExact needs every argument type to match the MethodType exactly, hence the
            // casts on each null and the float literal. In the last int, bit n leaves parameter n
            // to its default: 2|8|16|32|64|128 covers modifier through scrollBehavior, but not
            // title (1) or navigationIcon (4).
            TOP_APP_BAR.invokeExact(title, (Modifier) null, navigationIcon, (Function3) null, 0.0F, (androidx.compose.foundation.layout.WindowInsets) null,
                    (androidx.compose.material3.TopAppBarColors) null, (androidx.compose.material3.TopAppBarScrollBehavior) null, composer, 0, 2 | 8 | 16 | 32 | 64 | 128);
        } catch (final RuntimeException | Error e) {
            // Unchecked throwables pass through unchanged; only checked ones, which invokeExact
            // declares through Throwable, are wrapped in a RuntimeException.
            throw e;
        } catch (final Throwable t) {
            throw new RuntimeException(t);
        }
    }

    private final int kind;
    private final Function0 onBack;

    ge(int kind, Function0 onBack) {
        this.kind = kind;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // navigationIcon hands onBack and the icon content to Helpers.iconButton. Neither
            // nested lambda tests its flags, so each runs its body whenever it is invoked.
            Function2 navigationIcon = (c, ch) -> {
                Function3 icon = (scope, inner, bits) -> {
                    kw2.a(Navigation.backArrowIcon(), "Back", null, 0L, (Composer) inner, 0, 12);
                    return Unit.INSTANCE;
                };
                Helpers.iconButton(onBack, null, true, null, null, null, icon, (Composer) c, 0, 0x1FE);
                return Unit.INSTANCE;
            };
            // The title is a plain text slot, and the bar's other parameters take the defaults set
            // by topAppBar's mask.
            topAppBar(PlayerDialogs.textSlot("Settings"), navigationIcon, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/**
 * The settings scaffold's content: the settings column (SettingsScreen) inside the scaffold's
 * padding, at most 640 dp wide and centred when the window is wider than compact.
 */
final class fh6 implements Function3 {
    private final WindowSizeInfo windowSize;
    private final SettingsScreen screen;

    /**
     * The SettingsScreen is built once here from the sixteen values, so every recomposition of
     * this content reuses the same screen object.
     */
    fh6(WindowSizeInfo windowSize, Function0 onDone, SettingsViewModel vm, CrashReport crashReport, tr6 servers, SnackbarHostState host, tr6 serverState,
            tr6 libraries, tr6 serverRecords, tr6 themeMode, en4 readingDialog, en4 listeningDialog, tr6 highlight, CoroutineScope scope, Clipboard clipboard,
            en4 showCrashDetails, tr6 version) {
        this.windowSize = windowSize;
        this.screen = new SettingsScreen(onDone, vm, crashReport, servers, host, serverState, libraries, serverRecords, themeMode, readingDialog, listeningDialog,
                highlight, scope, clipboard, showCrashDetails, version);
    }

    @Override
    public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // When the caller left the padding bits (mask 6) at 0, composer.changed compares the
        // padding with the last call and sets 4 if it differs, or 2 if not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(paddingArg) ? 4 : 2;
        }
        // Example: flags 0 with the same padding become 2, and 2 & 19 is 2, not 18, so the first
        // argument is true. Flags 16 with the same padding become 18 and give false.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            Modifier modifier = ot.f0(Modifier.Companion, (PaddingValues) paddingArg);
            // A positive windowSize.a caps the column at 640 dp through SettingsLayout.maxWidth. A
            // null windowSize, or a value of 0 or less, takes cl6.c instead.
            Modifier column = windowSize != null && windowSize.a > 0 ? SettingsLayout.maxWidth(Modifier.Companion, 640.0F) : cl6.c;
            Function3 content = (scope, inner, bits) -> {
                Composer c = (Composer) inner;
                ColumnKt.Column(column, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (s, c2, b2) -> {
                    screen.invoke(c2, 0);
                    return Unit.INSTANCE;
                }, c, 0, 0);
                return Unit.INSTANCE;
            };
            yx7.c(modifier, Alignment.Companion.getTopCenter(), content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/**
 * The settings' callbacks into the view model (eh6 kinds): 0 skip interval, 1 rewind interval, 2
 * rewind on resume, 3 reading theme, 4 the signed-in switch, 5 dynamic colour, 6 reduced motion,
 * 7 playback speed.
 */
final class eh6 implements Function1 {
    private final SettingsViewModel vm;
    private final int kind;

    eh6(SettingsViewModel vm, int kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Kind 7 and any kind outside 0 to 6 fall to default and set the playback speed. intValue
        // truncates, so 15.9 saves 15. A null Boolean for kinds 4 to 6 throws on unboxing, while
        // kind 3 passes a null Theme through.
        switch (kind) {
            case 0:
                SettingsActionsKt.setSkipInterval(vm, ((Number) value).intValue());
                break;
            case 1:
                SettingsActionsKt.setRewindInterval(vm, ((Number) value).intValue());
                break;
            case 2:
                SettingsActionsKt.setRewindOnResume(vm, ((Number) value).intValue());
                break;
            case 3:
                SettingsActionsKt.setReadingTheme(vm, (Theme) value);
                break;
            case 4:
                SettingsActionsKt.setLoggedIn(vm, (Boolean) value);
                break;
            case 5:
                SettingsActionsKt.setDynamicColor(vm, (Boolean) value);
                break;
            case 6:
                SettingsActionsKt.setReducedMotion(vm, (Boolean) value);
                break;
            default:
                SettingsActionsKt.setPlaybackSpeed(vm, ((Number) value).floatValue());
                break;
        }
        return Unit.INSTANCE;
    }
}

/** A callback that does nothing (kind 4: the reading dialog's font choice, which it is not asked to show). */
final class y90 implements Function0 {
    private final int kind;

    y90(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // kind is kept but unread: every y90 returns Unit without doing anything.
        return Unit.INSTANCE;
    }
}

/** A dialog's dismiss (kinds 10 and 11): clears the flag that shows it. */
final class cr4 implements Function0 {
    private final MutableState flag;
    private final int kind;

    cr4(MutableState flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Both dialog kinds share this class and kind is not read; only the MutableState passed in
        // tells them apart.
        flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

/** readAloudSettings' restart (kind 6). */
final class ie implements Function2 {
    private final WindowSizeInfo windowSize;
    private final Function0 onBack;
    private final Function0 onDone;
    private final Function1 onNavigate;
    private final SettingsViewModel viewModel;
    private final int changed;
    private final int kind;

    ie(WindowSizeInfo windowSize, Function0 onBack, Function0 onDone, Function1 onNavigate, SettingsViewModel viewModel, int changed, int kind) {
        this.windowSize = windowSize;
        this.onBack = onBack;
        this.onDone = onDone;
        this.onNavigate = onNavigate;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiState.readAloudSettings(windowSize, onBack, onDone, onNavigate, viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** A server row's swipe (kind 1): a swipe either way removes the server; settling is allowed. */
final class ScreenFactoryLambda implements Function1 {
    private final SettingsViewModel model;
    private final ServerRecord server;
    private final int kind;

    ScreenFactoryLambda(SettingsViewModel model, ServerRecord server, int kind) {
        this.model = model;
        this.server = server;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Any value other than Settled removes the server, so both swipe directions count.
        // Returning true every time lets the state accept each change, Settled included.
        if (value != SwipeToDismissBoxValue.Settled) {
            SettingsActionsKt.removeServer(model, server);
        }
        return Boolean.TRUE;
    }
}

/** The swipe's positional threshold (kind 8): 56 dp, material3's default, in pixels of the density. */
final class g76 implements Function1 {
    private final int kind;
    private final Density density;

    g76(int kind, Density density) {
        this.kind = kind;
        this.density = density;
    }

    @Override
    public Object invoke(Object distance) {
        // The distance argument is ignored: on a density of 3 the threshold is 168 pixels, and on
        // 2 it is 112.
        return 56.0F * density.getDensity();
    }
}

/** The swipe state saver's restore step (kind 27): a state at the saved value. */
final class lc implements Function1 {
    private final Density density;
    private final Function1 confirmValueChange;
    private final Function1 positionalThreshold;
    private final int kind;

    lc(Density density, Function1 confirmValueChange, Function1 positionalThreshold, int kind) {
        this.density = density;
        this.confirmValueChange = confirmValueChange;
        this.positionalThreshold = positionalThreshold;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        // Only the value survives saving. Density and both callbacks come from this lambda, so
        // they must be the current ones when it is created.
        return new SwipeToDismissBoxState((SwipeToDismissBoxValue) saved, density, confirmValueChange, positionalThreshold);
    }
}

/** compose-runtime-saveable's Saver(save, restore) (kind 10). */
final class ea4 implements Saver {
    private final int kind;
    private final Function2 save;
    private final Function1 restore;

    ea4(int kind, Function2 save, Function1 restore) {
        this.kind = kind;
        this.save = save;
        this.restore = restore;
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        // save and restore only forward, so with c86 kind 29 as save and lc as restore, a swipe
        // state is stored as its current value alone.
        return save.invoke(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return restore.invoke(value);
    }
}

/** A new swipe state (kind 7): at the given value. */
final class n40 implements Function0 {
    private final SwipeToDismissBoxValue initial;
    private final Density density;
    private final Function1 confirmValueChange;
    private final Function1 positionalThreshold;
    private final int kind;

    n40(SwipeToDismissBoxValue initial, Density density, Function1 confirmValueChange, Function1 positionalThreshold, int kind) {
        this.initial = initial;
        this.density = density;
        this.confirmValueChange = confirmValueChange;
        this.positionalThreshold = positionalThreshold;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Starts from the given value, with the same four kinds of inputs lc uses to restore a
        // state.
        return new SwipeToDismissBoxState(initial, density, confirmValueChange, positionalThreshold);
    }
}

/** The app theme's choice (kind 8). */
final class ThemeLambda implements Function1 {
    private final SettingsViewModel model;
    private final int kind;

    ThemeLambda(SettingsViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object mode) {
        // The cast throws ClassCastException for anything other than a ThemeMode.
        SettingsActionsKt.setThemeMode(model, (ThemeMode) mode);
        return Unit.INSTANCE;
    }
}

/** The highlight colour row's trailing choice (kind 10): the current colour, a tap takes the next one. */
final class ScrollLambda implements Function2 {
    private final int kind;
    private final SettingsViewModel model;
    private final tr6 preferences;

    ScrollLambda(int kind, SettingsViewModel model, tr6 preferences) {
        this.kind = kind;
        this.model = model;
        this.preferences = preferences;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The preferences value must be a ReadaloudPreferences. The next colour wraps with the
            // modulo: with three colours and the current at ordinal 2, (2 + 1) % 3 is 0, so a tap
            // picks the first colour.
            HighlightColor current = ((ReadaloudPreferences) preferences.getValue()).highlightColor;
            HighlightColor[] colors = HighlightColor.values();
            HighlightColor next = colors[(current.ordinal() + 1) % colors.length];
            // The label keeps the first character and lowercases the rest with Locale.ROOT, so
            // PALE_RED shows as Pale_red, underscore kept.
            String name = current.name().charAt(0) + current.name().substring(1).toLowerCase(java.util.Locale.ROOT);
            // next is fixed when the row is drawn, so a tap sets the colour after the one shown at
            // the last draw.
            PlayerDialogs.textButton(() -> {
                SettingsActionsKt.setHighlightColor(model, next);
                return Unit.INSTANCE;
            }, name, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** The crash row's supporting line (kind 22): when it was written. */
final class FormatLambda implements Function2 {
    private final String text;
    private final int kind;

    FormatLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            SettingsText.text(text, null, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/**
 * The crash row's actions (kind 15): "Copy" puts the report on the clipboard
 * (SuspendDispatchTask case 14, in the screen's scope); "Details"/"Hide" shows or hides its text.
 */
final class CrashDetailsLambda implements Function2 {
    private final CoroutineScope scope;
    private final Clipboard clipboard;
    private final CrashReport crash;
    private final MutableState showDetails;
    private final int kind;

    CrashDetailsLambda(CoroutineScope scope, Clipboard clipboard, CrashReport crash, MutableState showDetails, int kind) {
        this.scope = scope;
        this.clipboard = clipboard;
        this.crash = crash;
        this.showDetails = showDetails;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // shown is read once per draw, so the toggle writes the opposite of what this drawing
            // showed, and the label flips between Details and Hide with it.
            boolean shown = (Boolean) showDetails.getValue();
            RowKt.Row(Modifier.Companion, Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), (row, inner, bits) -> {
                Composer c = (Composer) inner;
                PlayerDialogs.textButton(() -> {
                    // The copy work is SuspendDispatchTask case 14, given the clipboard and the
                    // report and handed to wl.B with the screen's scope.
                    wl.B(scope, null, null, new SuspendDispatchTask(clipboard, crash, null, 14), 3);
                    return Unit.INSTANCE;
                }, "Copy", c);
                PlayerDialogs.textButton(() -> {
                    showDetails.setValue(!shown);
                    return Unit.INSTANCE;
                }, shown ? "Hide" : "Details", c);
                return Unit.INSTANCE;
            }, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** The update row's actions: kind 0 installs the offered release, kind 1 checks for updates. */
final class ShowLambda implements Function0 {
    private final SettingsViewModel model;
    private final int kind;

    ShowLambda(SettingsViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 0 installs; every other kind checks for updates, so a kind of 2 would also check.
        if (kind == 0) {
            SettingsActionsKt.installUpdate(model);
        } else {
            SettingsActionsKt.checkForUpdates(model);
        }
        return Unit.INSTANCE;
    }
}

/**
 * A stored server's row in the settings (in no file; written from the values its caller hands it):
 * the server's address, its kind and user, the version it reported and its libraries; "Active" on
 * the server in use.
 */
final class SettingsServerRow {
    private final ServerRecord server;
    private final tr6 versions;
    private final tr6 libraries;
    private final SettingsViewModel model;

    /** The snackbar host and the server records by id are handed over too; the row reads neither. */
    SettingsServerRow(SnackbarHostState host, ServerRecord server, tr6 versions, SettingsViewModel model, tr6 libraries, tr6 records) {
        this.server = server;
        this.versions = versions;
        this.libraries = libraries;
        this.model = model;
    }

    void draw(Composer composer, int changed) {
        // Same flag test as zb6: flags of 16 or 48 give false, and 0 or 17 give true.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // LoadLibrariesCoroutine emits an empty list while no server is stored, a map by server id after.
            Object version = versions.getValue() instanceof Map ? ((Map) versions.getValue()).get(server.id) : null;
            // A server missing from either map gives null, which drops the version from the
            // details and leaves the library list empty.
            Object entry = libraries.getValue() instanceof Map ? ((Map) libraries.getValue()).get(server.id) : null;
            // Example: a stored version 7 makes the details "type · user · v7"; the version is
            // appended through its toString.
            StringBuilder details = new StringBuilder(server.serverType).append(" · ").append(server.username);
            if (version != null) {
                details.append(" · v").append(version);
            }
            // Only the active server gets a trailing slot. Others pass null, which also adds 32 to
            // the row's mask in drawColumn.
            Function2 trailing = server.isActive ? PlayerDialogs.textSlot("Active") : null;
            // The swipe box lays its content out in a row: the server's row and its library
            // settings go in a column of their own.
            ColumnKt.Column(cl6.e(Modifier.Companion, 1.0F), Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (column, inner, bits) -> {
                drawColumn(details.toString(), trailing, entry, (Composer) inner);
                return Unit.INSTANCE;
            }, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
    }

    private void drawColumn(String details, Function2 trailing, Object entry, Composer composer) {
        ListRowHelpers.d(PlayerDialogs.textSlot(server.url), null, PlayerDialogs.textSlot(details), null, trailing, null, composer, 0,
                2 | 4 | 16 | 64 | 128 | 256 | (trailing == null ? 32 : 0));
        // Under the row, the first commit's library settings of the server's type: an
        // Audiobookshelf server's enabled libraries, a Storyteller server's readaloud matches
        // with their counts, whose row sends the server's id to the screen's effect (SettingsEventsEffect).
        BookType type = BookType.valueOf(server.serverType.toUpperCase(java.util.Locale.ROOT));
        // valueOf above throws IllegalArgumentException when the upper-cased serverType names no
        // BookType, and Locale.ROOT keeps the upper-casing independent of the device language. Any
        // entry that is not a ServerLibraries, null included, gives no rows.
        List rows = entry instanceof ServerLibraries ? ((ServerLibraries) entry).getLibraries() : java.util.Collections.emptyList();
        ReadaloudStats stats = null;
        if (type == BookType.STORYTELLER) {
            // Only STORYTELLER rows enter this group and remember a stats flow. It is created on
            // the first draw and reused afterwards, since each readaloudStats call builds a new
            // StateFlow.
            composer.startReplaceGroup(-1);
            Object flow = composer.rememberedValue();
            if (flow == Composer.Companion.getEmpty()) {
                flow = SettingsActionsKt.readaloudStats(model, server.id);
                composer.updateRememberedValue(flow);
            }
            // Until that StateFlow computes its first counts, its value is null, so stats is null
            // on the first draws as well.
            stats = (ReadaloudStats) States.collectAsState((kotlinx.coroutines.flow.StateFlow) flow, composer).getValue();
            composer.endReplaceGroup();
        }
        // Nothing in the files switches a library on or off from here: the switch and a tap do nothing.
        UiState.libraryListScreen(new LibrariesState(type), rows, stats, (library, checked) -> Unit.INSTANCE, library -> Unit.INSTANCE, () -> {
            // The last callback, in libraryListScreen's onBack position, sends this server's id as
            // a one-shot event.
            SettingsActionsKt.openReadaloudMatches(model, server.id);
            return Unit.INSTANCE;
        }, composer, 0);
    }
}
