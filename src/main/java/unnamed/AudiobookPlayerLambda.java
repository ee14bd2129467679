/*
 * Composable lambda that, depending on kind, either renders MultiSectionList from ten captured
 * values or draws the audiobook player screen. The player path builds a full-size Box holding a
 * padded Column with a gesture handler. The Column shows a message banner when the UI state
 * carries a message, then one of three bodies: a centered progress indicator while loading, an
 * error text when the book can't be played, or PlayerScreen.content with chapter controls. On top
 * of the Column the Box places a close button, a menu button and the message bar host. Each player
 * action the screen receives is a method reference bound to the MediaPlayerViewModel and kept in
 * the composition's slot table, so the order of these remember steps must not change between
 * recompositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Two shapes of captured data share one set of untyped fields; the constructor used sets kind, and
 * kind decides how invoke casts the fields back.
 */
public final class AudiobookPlayerLambda implements TwoArgFunction {
    /**
     * 3, set only by the player constructor, selects the default branch of invoke; 0, 1 and 2 all
     * share the MultiSectionList branch.
     */
    public final int kind;
    /**
     * Each slot's type depends on kind, so a constructor must store values in the slots its branch
     * reads them from.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    /**
     * Player constructor, always kind 3. menuState goes into eighth and chapterSheetState into
     * ninth, the reverse of their parameter order, and the default branch reads them back the same
     * way.
     */
    public AudiobookPlayerLambda(ModifierSource modifierSource, StateHolder gestureState, MediaPlayerViewModel player, TwoArgFunction gestureCallback, NoArgFunction onClose, StateHolder uiState, MessageBarState messageBarState, boolean flag, StateHolder chapterSheetState, StateHolder menuState) {
        this.kind = 3;
        this.first = modifierSource;
        this.second = gestureState;
        this.third = player;
        this.fourth = gestureCallback;
        this.fifth = onClose;
        this.sixth = uiState;
        this.seventh = messageBarState;
        this.flag = flag;
        this.ninth = chapterSheetState;
        this.eighth = menuState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
            case 1:
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags handed to MultiSectionList come from ChangedFlags.update(1).
                int changedFlags = ChangedFlags.update(1);
                // Slot order maps onto MultiSectionList's parameters: four lists, flag, text, two
                // callbacks, the set held in eighth and a third callback held in ninth.
                LibraryComposablesKt.MultiSectionList((List) this.first, (List) this.second, (List) this.third, (List) this.fourth, this.flag, (String) this.fifth, (Function1) this.sixth, (Function1) this.seventh, (Set) this.eighth, (Function1) this.ninth, composer, changedFlags);
                return unit;
            }
            default: {
                ModifierSource modifierSource = (ModifierSource) this.first;
                StateHolder gestureState = (StateHolder) this.second;
                MediaPlayerViewModel player = (MediaPlayerViewModel) this.third;
                TwoArgFunction gestureCallback = (TwoArgFunction) this.fourth;
                NoArgFunction onClose = (NoArgFunction) this.fifth;
                StateHolder uiState = (StateHolder) this.sixth;
                MessageBarState messageBarState = (MessageBarState) this.seventh;
                StateHolder chapterSheetState = (StateHolder) this.ninth;
                StateHolder menuState = (StateHolder) this.eighth;
                Composer composer = (Composer) obj;
                // Bit flags supplied by the composition that describe how the arguments changed.
                int changed = (Integer) obj2;
                PlacementAlignment center = BoxAlignments.center;
                PlacementAlignment topStart = BoxAlignments.topStart;
                // When the low two bits of changed are not 2 the first argument is true and the
                // body always runs (changed 3 gives 3 != 2). When they equal 2, the composer
                // decides, and it may skip to the end of the group.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
                    // The outer Box is aligned top-start; it fills the screen and later hosts the
                    // overlay buttons and message bar.
                    LayoutPolicy boxPolicy = BoxLayout.policy(topStart, false);
                    int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier boxModifier = ComposeUtils.materialize(composer, fillMaxSize);
                    NodeConstructor nodeConstructor = NodeSetters.constructor;
                    // Node emission: a new node is created only while the composer is inserting,
                    // otherwise the existing node is reused. Policy, composition locals, key hash
                    // and modifier are then set on it. Every startReusableNode needs a matching
                    // endNode; this one closes at the end of the branch.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeSetters.setPolicy;
                    NodeUpdates.set(setPolicy, composer, boxPolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    NodeUpdates.set(setLocals, composer, boxLocals);
                    Integer boxKeyHashValue = boxKeyHash;
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    NodeUpdates.set(setKeyHash, composer, boxKeyHashValue);
                    NodeApplier keyHashApplier = NodeSetters.keyHashApplier;
                    NodeUpdates.apply(composer, keyHashApplier);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    NodeUpdates.set(setModifier, composer, boxModifier);
                    BoxAlignments boxScope = BoxAlignments.INSTANCE;
                    // The Column's modifier starts from fillMaxSize combined with the caller's
                    // modifierSource, then gains pointer input and padding.
                    UiModifier contentModifier = ModifierOps.combine(fillMaxSize, modifierSource);
                    // Uses | rather than || so all three checks run; each changed call consumes a
                    // composition slot, and skipping one would shift every slot read after it.
                    boolean gestureChanged = composer.changed(gestureState) | composer.changedInstance(player) | composer.changed(gestureCallback);
                    Object gestureHandler = composer.rememberedValue();
                    Object empty = SlotDefaults.EMPTY;
                    // Rebuilt when any key changed, or on first composition when the slot still
                    // holds EMPTY.
                    if (gestureChanged || gestureHandler == empty) {
                        gestureHandler = new PlayerGestureHandler(gestureState, player, gestureCallback);
                        composer.updateRememberedValue(gestureHandler);
                    }
                    // Pointer input is keyed on the constant Unit and uses the remembered handler;
                    // symmetricPadding then adds 24 as its first padding value.
                    UiModifier columnModifier = UiFunctions.symmetricPadding(PointerInputModifiers.pointerInput(contentModifier, unit, (PointerInputEventHandler) gestureHandler), 24.0F, 0.0F, 2);
                    HorizontalAlignment centerHorizontally = BoxAlignments.centerHorizontally;
                    VerticalArrangement top = Arrangements.top;
                    // Inner Column: top arrangement, children centered horizontally.
                    ColumnPolicy columnPolicy = ColumnLayout.policy(top, centerHorizontally, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier columnMaterialized = ComposeUtils.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setPolicy, composer, columnPolicy);
                    NodeUpdates.set(setLocals, composer, columnLocals);
                    // updateKeyHash does the key-hash set and apply that the outer Box writes out
                    // step by step.
                    HashUtils.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, keyHashApplier);
                    NodeUpdates.set(setModifier, composer, columnMaterialized);
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 48.0F));
                    // The banner does not depend on the branches below: it appears whenever
                    // message is non-null, even while loading or unplayable.
                    if (((AudiobookPlayerState) uiState.getValue()).message != null) {
                        // Replace groups with distinct keys keep each branch's slots apart, so
                        // switching branches drops the other branch's remembered values instead of
                        // misreading them.
                        composer.startReplaceGroup(-1511695501);
                        ComposeUtils.messageBanner(0, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1511637841);
                        composer.endReplaceGroup();
                    }
                    // loading is checked before unplayable, so a state with both flags set shows
                    // the progress indicator.
                    if (((AudiobookPlayerState) uiState.getValue()).loading) {
                        composer.startReplaceGroup(-2126970560);
                        LayoutPolicy loadingPolicy = BoxLayout.policy(center, false);
                        int loadingKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier loadingModifier = ComposeUtils.materialize(composer, fillMaxSize);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setPolicy, composer, loadingPolicy);
                        NodeUpdates.set(setLocals, composer, loadingLocals);
                        HashUtils.updateKeyHash(loadingKeyHash, composer, setKeyHash, composer, keyHashApplier);
                        NodeUpdates.set(setModifier, composer, loadingModifier);
                        ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (((AudiobookPlayerState) uiState.getValue()).unplayable) {
                        composer.startReplaceGroup(-2126966930);
                        LayoutPolicy errorPolicy = BoxLayout.policy(center, false);
                        int errorKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap errorLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier errorModifier = ComposeUtils.materialize(composer, fillMaxSize);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setPolicy, composer, errorPolicy);
                        NodeUpdates.set(setLocals, composer, errorLocals);
                        HashUtils.updateKeyHash(errorKeyHash, composer, setKeyHash, composer, keyHashApplier);
                        NodeUpdates.set(setModifier, composer, errorModifier);
                        // The text takes its style from the body entry of the theme's textStyles
                        // composition local.
                        TextViews.text("This audiobook can't be played right now.", null, ((TextStyles) composer.consume(ThemeLocals.textStyles)).body, 0L, null,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2126950334);
                        // The player column fills the available space, padded by the content
                        // insets.
                        UiModifier playerArea = ModifierExtras.insetsPadding(fillMaxSize, ModifierExtras.contentInsets);
                        ColumnPolicy playerPolicy = ColumnLayout.policy(top, centerHorizontally, composer, 0);
                        int playerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap playerLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier playerModifier = ComposeUtils.materialize(composer, playerArea);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setPolicy, composer, playerPolicy);
                        NodeUpdates.set(setLocals, composer, playerLocals);
                        HashUtils.updateKeyHash(playerKeyHash, composer, setKeyHash, composer, keyHashApplier);
                        NodeUpdates.set(setModifier, composer, playerModifier);
                        // Weight 1 with fill set, handed to PlayerScreen.content as its modifier.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        String title = ((AudiobookPlayerState) uiState.getValue()).title;
                        String author = ((AudiobookPlayerState) uiState.getValue()).author;
                        String narrator = ((AudiobookPlayerState) uiState.getValue()).narrator;
                        String coverUrl = ((AudiobookPlayerState) uiState.getValue()).coverUrl;
                        boolean playing = ((AudiobookPlayerState) uiState.getValue()).playing;
                        float speed = ((AudiobookPlayerState) uiState.getValue()).speed;
                        double position = ((AudiobookPlayerState) uiState.getValue()).position;
                        double duration = ((AudiobookPlayerState) uiState.getValue()).duration;
                        String chapterTitle = ((AudiobookPlayerState) uiState.getValue()).chapterTitle;
                        List chapterNames = ((AudiobookPlayerState) uiState.getValue()).chapterNames;
                        Iterable chapters = ((AudiobookPlayerState) uiState.getValue()).chapters;
                        // Only each chapter's start survives: chapters starting at 0.0 and 600.5
                        // become the list [0.0, 600.5]. The initial capacity comes from
                        // sizeOrDefault, with 10 as the fallback.
                        ArrayList chapterStarts = new ArrayList<>(CollectionSizes.sizeOrDefault(chapters, 10));
                        for (ChapterInfo chapter : (Iterable<ChapterInfo>) chapters) {
                            chapterStarts.add(Double.valueOf(chapter.start));
                        }
                        boolean hasPrevious = ((AudiobookPlayerState) uiState.getValue()).hasPrevious;
                        boolean hasNext = ((AudiobookPlayerState) uiState.getValue()).hasNext;
                        String elapsedText = ((AudiobookPlayerState) uiState.getValue()).elapsedText;
                        String remainingText = ((AudiobookPlayerState) uiState.getValue()).remainingText;
                        TimerSetting sleepTimer = ((AudiobookPlayerState) uiState.getValue()).sleepTimer;
                        int currentChapter = ((AudiobookPlayerState) uiState.getValue()).currentChapter;
                        int totalChapters = ((AudiobookPlayerState) uiState.getValue()).totalChapters;
                        // Copies the current UI state into a PlayerScreenModel, with the chapter
                        // start list in place of the chapter objects.
                        PlayerScreenModel model = new PlayerScreenModel(title, author, narrator, coverUrl, playing, speed, position, duration, chapterTitle, chapterNames, chapterStarts, hasPrevious, hasNext, elapsedText, remainingText, sleepTimer, currentChapter, totalChapters);
                        // All nine callbacks below follow one pattern keyed only on the player
                        // instance: a method reference bound to player, rebuilt when player
                        // changes identity and reused otherwise. The nine remember steps sit in
                        // consecutive slots, so their order is part of the composition layout.
                        boolean seekChanged = composer.changedInstance(player);
                        Object seekTo = composer.rememberedValue();
                        if (seekChanged || seekTo == empty) {
                            // seekTo takes a double position, matching its (D)V descriptor.
                            seekTo = new UnaryMethodRef(1, player, MediaPlayerViewModel.class, "seekTo", "seekTo(D)V", 0, 3);
                            composer.updateRememberedValue(seekTo);
                        }
                        Function1 onSeek = (Function1) seekTo;
                        boolean togglePlayChanged = composer.changedInstance(player);
                        Object togglePlay = composer.rememberedValue();
                        if (togglePlayChanged || togglePlay == empty) {
                            togglePlay = new NoArgMethodRef(0, player, MediaPlayerViewModel.class, "togglePlayPause", "togglePlayPause()V", 0, 5);
                            composer.updateRememberedValue(togglePlay);
                        }
                        NoArgFunction onTogglePlay = (NoArgFunction) togglePlay;
                        boolean rewindChanged = composer.changedInstance(player);
                        Object rewind = composer.rememberedValue();
                        if (rewindChanged || rewind == empty) {
                            rewind = new NoArgMethodRef(0, player, MediaPlayerViewModel.class, "rewind", "rewind()V", 0, 6);
                            composer.updateRememberedValue(rewind);
                        }
                        NoArgFunction onRewind = (NoArgFunction) rewind;
                        boolean forwardChanged = composer.changedInstance(player);
                        Object forward = composer.rememberedValue();
                        if (forwardChanged || forward == empty) {
                            forward = new NoArgMethodRef(0, player, MediaPlayerViewModel.class, "forward", "forward()V", 0, 7);
                            composer.updateRememberedValue(forward);
                        }
                        NoArgFunction onForward = (NoArgFunction) forward;
                        boolean previousChanged = composer.changedInstance(player);
                        Object previousChapter = composer.rememberedValue();
                        if (previousChanged || previousChapter == empty) {
                            previousChapter = new NoArgMethodRef(0, player, MediaPlayerViewModel.class, "previousChapter", "previousChapter()V", 0, 8);
                            composer.updateRememberedValue(previousChapter);
                        }
                        NoArgFunction onPreviousChapter = (NoArgFunction) previousChapter;
                        boolean nextChanged = composer.changedInstance(player);
                        Object nextChapter = composer.rememberedValue();
                        if (nextChanged || nextChapter == empty) {
                            nextChapter = new NoArgMethodRef(0, player, MediaPlayerViewModel.class, "nextChapter", "nextChapter()V", 0, 9);
                            composer.updateRememberedValue(nextChapter);
                        }
                        NoArgFunction onNextChapter = (NoArgFunction) nextChapter;
                        boolean speedChanged = composer.changedInstance(player);
                        Object setSpeed = composer.rememberedValue();
                        if (speedChanged || setSpeed == empty) {
                            // setSpeed takes a float, matching its (F)V descriptor.
                            setSpeed = new UnaryMethodRef(1, player, MediaPlayerViewModel.class, "setSpeed", "setSpeed(F)V", 0, 4);
                            composer.updateRememberedValue(setSpeed);
                        }
                        Function1 onSpeed = (Function1) setSpeed;
                        boolean sleepTimerChanged = composer.changedInstance(player);
                        Object setSleepTimer = composer.rememberedValue();
                        if (sleepTimerChanged || setSleepTimer == empty) {
                            // setSleepTimer takes the sleep timer mode object named in its
                            // descriptor.
                            setSleepTimer = new UnaryMethodRef(1, player, MediaPlayerViewModel.class, "setSleepTimer",
                                    "setSleepTimer(Lcom/tortemex/app/feature/audiobook/SleepTimerMode;)V", 0, 5);
                            composer.updateRememberedValue(setSleepTimer);
                        }
                        Function1 onSleepTimer = (Function1) setSleepTimer;
                        boolean cancelSleepChanged = composer.changedInstance(player);
                        Object cancelSleepTimer = composer.rememberedValue();
                        if (cancelSleepChanged || cancelSleepTimer == empty) {
                            cancelSleepTimer = new NoArgMethodRef(0, player, MediaPlayerViewModel.class, "cancelSleepTimer", "cancelSleepTimer()V", 0, 4);
                            composer.updateRememberedValue(cancelSleepTimer);
                        }
                        NoArgFunction onCancelSleepTimer = (NoArgFunction) cancelSleepTimer;
                        // The nine callbacks go into PlayerCallbacks in this order, and flag is
                        // passed straight through to the screen.
                        PlayerScreen.content(model, new PlayerCallbacks(onSeek, onTogglePlay, onRewind, onForward, onPreviousChapter, onNextChapter, onSpeed, onSleepTimer, onCancelSleepTimer), weight, this.flag, composer, 0);
                        int chapterCount = ((AudiobookPlayerState) uiState.getValue()).chapters.size();
                        Object openChapters = composer.rememberedValue();
                        // The open and close toggles are remembered without keys: each is created
                        // once, while its slot is EMPTY, and keeps the chapterSheetState it
                        // captured then.
                        if (openChapters == empty) {
                            openChapters = new StateToggleLambda(chapterSheetState, 3);
                            composer.updateRememberedValue(openChapters);
                        }
                        NoArgFunction onOpenChapters = (NoArgFunction) openChapters;
                        Object closeChapters = composer.rememberedValue();
                        if (closeChapters == empty) {
                            closeChapters = new StateToggleLambda(chapterSheetState, 4);
                            composer.updateRememberedValue(closeChapters);
                        }
                        // chapterControls receives the chapter count and the two toggles for the
                        // chapter sheet.
                        ComposeUtils.chapterControls(chapterCount, onOpenChapters, (NoArgFunction) closeChapters, composer, 432);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    // Closes the padded Column; the buttons and message bar after this are later
                    // children of the outer Box, drawn on top of the Column.
                    composer.endNode();
                    UiModifier closeAligned = AlignModifiers.align(modifier, topStart);
                    InsetsSpec topInsets = ModifierExtras.topInsets;
                    // Close button at top-start, padded by the top insets plus 4; it calls onClose
                    // directly.
                    IconButtons.iconButton(onClose, UiFunctions.padding(ModifierExtras.insetsPadding(closeAligned, topInsets), 4.0F), false, null, null, PlayerIconContent.closeIcon, composer, 1572864, 60);
                    // The menu lambda is keyed on the player instance and on uiState by equality;
                    // menuState is captured but is not a key.
                    boolean menuChanged = composer.changedInstance(player) | composer.changed(uiState);
                    Object onMenu = composer.rememberedValue();
                    if (menuChanged || onMenu == empty) {
                        onMenu = new PlayerMenuLambda(player, uiState, menuState, 1);
                        composer.updateRememberedValue(onMenu);
                    }
                    IconButtons.iconButton((NoArgFunction) onMenu, UiFunctions.padding(ModifierExtras.insetsPadding(AlignModifiers.align(modifier, BoxAlignments.topEnd), topInsets), 4.0F), false, null, null, PlayerIconContent.menuIcon, composer, 1572864,
                            60);
                    // The message bar host sits at the bottom center of the outer Box.
                    MessageBar.host(messageBarState, AlignModifiers.align(modifier, BoxAlignments.bottomCenter), null, composer, 6, 4);
                    // Closes the outer Box opened at the start of this branch.
                    composer.endNode();
                } else {
                    // Reached only when the composer chose to skip; the group's earlier output
                    // stays as it was.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Constructor for kinds 0 to 2, which invoke handles alike; the slots hold the
     * MultiSectionList arguments in the order that branch reads them.
     */
    public AudiobookPlayerLambda(List list, List list2, List list3, List list4, boolean flag, String text, Function1 callback, Function1 callback2, Set set, Function1 callback3, int mask, int kind) {
        this.kind = kind;
        this.first = list;
        this.second = list2;
        this.third = list3;
        this.fourth = list4;
        this.flag = flag;
        this.fifth = text;
        this.sixth = callback;
        this.seventh = callback2;
        this.eighth = set;
        this.ninth = callback3;
    }
}
