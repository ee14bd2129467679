/*
 * Packs thirty zero-argument actions into one callable object. The int kind fixed at construction
 * picks which branch of invoke runs. Each branch casts the stored receiver to the type it needs:
 * connect view model, media player view model, reader view model, view, navigation host, toggle
 * handler or invalidation tracker. The reader constructor also hands the base reference a method
 * name and JVM signature derived from kind. Every branch returns Unit except kind 3, which returns
 * a content-capture binding or null, and kind 10, which returns what openNavigation returns.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.collection.MutableScatterSet;
import androidx.media3.session.MediaController;

import kotlin.Unit;
import kotlinx.coroutines.Job;

import java.util.List;
import java.util.Set;

import org.readium.r2.shared.publication.Locator;
import org.readium.r2.shared.util.Url;

public final class ActionReference extends FunctionReferenceBase implements Flow {
    /**
     * Branch selector for invoke. Values 0 to 28 have their own branches, and any other value runs
     * the focus invalidation branch at the end.
     */
    public final int kind;

    /**
     * Binds a reader view model. The receiver must suit the branch kind selects, because invoke
     * casts it without checking.
     */
    public ActionReference(ReaderViewModel readerHost, int kind) {
        // Arity and flags are both 0. The name and signature helpers are static because they run
        // inside the super call, before any instance state exists, so they can only use kind.
        super(0, 0, ReaderViewModel.class, readerHost, referencedName(kind), referencedSignature(kind));
        this.kind = kind;
    }

    // Name of the ReaderHost method referenced for the given kind.
    private static String referencedName(int kind) {
        // Kinds 13, 14, 15 and 22 map to their own names, and any other kind falls to the default.
        switch (kind) {
            case 13:
                return "dismissFootnotePopup";
            case 14:
                return "returnToCapturedPosition";
            case 15:
                return "dismissReturnTarget";
            case 22:
                return "dismissDownloadPrompt";
            default:
                return "closeToc";
        }
    }

    // JVM signature of the ReaderHost method referenced for the given kind.
    private static String referencedSignature(int kind) {
        // Mirrors referencedName case by case, with each signature being the name plus ()V. The
        // two switches must be kept in step.
        switch (kind) {
            case 13:
                return "dismissFootnotePopup()V";
            case 14:
                return "returnToCapturedPosition()V";
            case 15:
                return "dismissReturnTarget()V";
            case 22:
                return "dismissDownloadPrompt()V";
            default:
                return "closeToc()V";
        }
    }

    /**
     * Binds a toggle handler and fixes kind at 12, the branch that calls toggle().
     */
    public ActionReference(ToggleHandler toggleHandler) {
        super(0, 0, ToggleHandler.class, toggleHandler, "toggle", "toggle()V");
        this.kind = 12;
    }

    /**
     * Dispatches on kind. A receiver of the wrong runtime type fails with ClassCastException
     * instead of being ignored.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ConnectViewModel connectViewModel = (ConnectViewModel) this.receiver;
                // The error is cleared before parsing. An unparseable address then just returns
                // with no message set, unlike kind 2.
                connectViewModel.errorState.setValue(null);
                Set instances = ParsedUrl.instances;
                // Host and port text are joined with no separator and then trimmed at the ends,
                // e.g. host " srv" and port ":8080 " give "srv:8080".
                ParsedUrl parse = Search.parse(StringUtils2.trim((String) connectViewModel.hostInput.getValue() + (String) connectViewModel.portInput.getValue()).toString());
                if (parse != null) {
                    CoroutineBuilders.launch$default(ViewModelScopes.getViewModelScope(connectViewModel), null, null, new ConnectCoroutine(connectViewModel, parse, true, null), 3);
                }
                return unit;
            case 1:
                ((ConnectViewModel) this.receiver).errorState.setValue(null);
                return unit;
            case 2:
                ConnectViewModel connectViewModel2 = (ConnectViewModel) this.receiver;
                connectViewModel2.setError(null);
                Set instances2 = ParsedUrl.instances;
                ParsedUrl parse2 = Search.parse(StringUtils2.trim((String) connectViewModel2.hostInput.getValue() + (String) connectViewModel2.portInput.getValue()).toString());
                if (parse2 == null) {
                    connectViewModel2.setError("Enter a valid URL (e.g. https://abs.example.com)");
                } else if (Strings.startsWith(parse2.url, "http://", false)) {
                    connectViewModel2.errorState.setValue(ConnectionErrorType.HTTP);
                } else {
                    CoroutineBuilders.launch$default(ViewModelScopes.getViewModelScope(connectViewModel2), null, null, new ConnectCoroutine(connectViewModel2, parse2, false, null), 3);
                }
                return unit;
            case 3:
                View view = (View) this.receiver;
                // Marking needs API 30, a stricter bound than the session lookup below, so on API
                // 29 a session can be bound without the mark.
                if (Build.VERSION.SDK_INT >= 30) {
                    ContentCaptureHelper.markImportant(view);
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession session = ContentCaptureCompat.getSession(view);
                    // Returns an object, not Unit: a binding when the view has a capture session,
                    // otherwise null. Callers must accept null.
                    return session != null ? new ContentCaptureBinding(session, view) : null;
                }
                return null;
            case 4:
                ((MediaPlayerViewModel) this.receiver).playbackController.release();
                return unit;
            case 5:
                MediaPlayerViewModel mediaPlayerViewModel = (MediaPlayerViewModel) this.receiver;
                AudiobookPlaybackController audiobookPlaybackController = mediaPlayerViewModel.playbackController;
                // Works as play/pause on the current playback state. While playing it tears the
                // session down; otherwise it prepares to resume.
                if (((PlaybackState) audiobookPlaybackController.state.valueHolder.getValue()).playing) {
                    // Position polling is cancelled and the status set to idle before the
                    // controller is released. resumeOnEnd is cleared here and set true in the
                    // other branch.
                    Job positionJob = audiobookPlaybackController.positionJob;
                    if (positionJob != null) {
                        positionJob.cancel(null);
                    }
                    audiobookPlaybackController.positionJob = null;
                    audiobookPlaybackController.statusFlow.setValue(null, IdleStatus.INSTANCE);
                    audiobookPlaybackController.resumeOnEnd = false;
                    MediaController activeSession = audiobookPlaybackController.mediaController;
                    if (activeSession != null) {
                        activeSession.release();
                    }
                    Job stateJob = audiobookPlaybackController.stateJob;
                    if (stateJob != null) {
                        stateJob.cancel(null);
                    }
                    // Both jobs are nulled after being cancelled, and publishState runs only after
                    // every field has been reset. The progress update is scheduled last.
                    audiobookPlaybackController.stateJob = null;
                    audiobookPlaybackController.publishState();
                    mediaPlayerViewModel.scheduleProgressUpdate();
                } else {
                    double doubleValue = ((Number) mediaPlayerViewModel.rewindStep.valueHolder.getValue()).doubleValue();
                    // A rewind step of 0 or less skips the seek. A positive step rewinds with a
                    // floor of 0, e.g. position 5.0 with step 10.0 seeks to 0.0, while 40.0 with
                    // 10.0 seeks to 30.0.
                    if (doubleValue > 0.0d) {
                        double computePosition = audiobookPlaybackController.computePosition() - doubleValue;
                        if (computePosition < 0.0d) {
                            computePosition = 0.0d;
                        }
                        // lastPosition records the same clamped value that is passed to seekTo.
                        mediaPlayerViewModel.lastPosition = computePosition;
                        audiobookPlaybackController.seekTo(computePosition);
                    }
                    audiobookPlaybackController.resumeOnEnd = true;
                    MediaController sessionHolder = audiobookPlaybackController.mediaController;
                    // The state callback is replayed only when a controller exists and loaded is
                    // set. With no controller, only resumeOnEnd changes.
                    if (sessionHolder != null && audiobookPlaybackController.loaded) {
                        audiobookPlaybackController.onPlaybackStateChanged(sessionHolder);
                    }
                }
                return unit;
            case 6:
                MediaPlayerViewModel mediaPlayerViewModel2 = (MediaPlayerViewModel) this.receiver;
                // Jump back by jumpBackStep. lastPosition gets a floor of 0, e.g. position 3.0
                // with step 10.0 stores 0.0.
                double doubleValue2 = ((Number) mediaPlayerViewModel2.jumpBackStep.valueHolder.getValue()).doubleValue();
                AudiobookPlaybackController audiobookPlaybackController2 = mediaPlayerViewModel2.playbackController;
                double computePosition2 = audiobookPlaybackController2.computePosition() - doubleValue2;
                if (computePosition2 < 0.0d) {
                    computePosition2 = 0.0d;
                }
                mediaPlayerViewModel2.lastPosition = computePosition2;
                audiobookPlaybackController2.seekTo(audiobookPlaybackController2.computePosition() + (-doubleValue2));
                return unit;
            case 7:
                MediaPlayerViewModel mediaPlayerViewModel3 = (MediaPlayerViewModel) this.receiver;
                double doubleValue3 = ((Number) mediaPlayerViewModel3.jumpForwardStep.valueHolder.getValue()).doubleValue();
                AudiobookPlaybackController audiobookPlaybackController3 = mediaPlayerViewModel3.playbackController;
                // Jump forward by jumpForwardStep with no upper bound applied here, e.g. 100.0
                // plus 30.0 gives 130.0. computePosition is read once for each use.
                mediaPlayerViewModel3.lastPosition = audiobookPlaybackController3.computePosition() + doubleValue3;
                audiobookPlaybackController3.seekTo(audiobookPlaybackController3.computePosition() + doubleValue3);
                return unit;
            case 8:
                MediaPlayerViewModel mediaPlayerViewModel4 = (MediaPlayerViewModel) this.receiver;
                TimelineIndex2 timelineIndex2 = mediaPlayerViewModel4.chapterTimeline;
                AudiobookPlaybackController audiobookPlaybackController4 = mediaPlayerViewModel4.playbackController;
                double computePosition3 = audiobookPlaybackController4.computePosition();
                // Previous chapter. With no entry at the current position, d stays null and
                // nothing is sought.
                TimelineEntry findAt = timelineIndex2.findAt(computePosition3);
                Double d = null;
                if (findAt != null) {
                    double d2 = findAt.time;
                    // More than 2.0 past the chapter start restarts the current chapter; otherwise
                    // playback moves to the previous chapter's start. E.g. for a chapter at 60.0,
                    // position 65.0 seeks to 60.0, while 61.5 seeks to the previous entry's time.
                    if (computePosition3 - d2 > 2.0d) {
                        d = Double.valueOf(d2);
                    } else {
                        // A null from getOrNull at findAt.index - 1 makes the chapter fall back to
                        // its own start. This is what happens on the first chapter.
                        TimelineEntry previous = (TimelineEntry) CollectionUtilsKt.getOrNull(timelineIndex2.entries, findAt.index - 1);
                        d = previous != null ? Double.valueOf(previous.time) : Double.valueOf(d2);
                    }
                }
                if (d != null) {
                    double target = d.doubleValue();
                    mediaPlayerViewModel4.lastPosition = target;
                    audiobookPlaybackController4.seekTo(target);
                }
                return unit;
            case 9:
                MediaPlayerViewModel mediaPlayerViewModel5 = (MediaPlayerViewModel) this.receiver;
                TimelineIndex2 timelineIndex22 = mediaPlayerViewModel5.chapterTimeline;
                AudiobookPlaybackController audiobookPlaybackController5 = mediaPlayerViewModel5.playbackController;
                TimelineEntry findAt2 = timelineIndex22.findAt(audiobookPlaybackController5.computePosition());
                Double valueOf = null;
                if (findAt2 != null) {
                    // Next chapter: seeks to the entry after the current one. On the last chapter,
                    // or with no current entry, nothing is sought.
                    TimelineEntry next = (TimelineEntry) CollectionUtilsKt.getOrNull(timelineIndex22.entries, findAt2.index + 1);
                    if (next != null) {
                        valueOf = Double.valueOf(next.time);
                    }
                }
                if (valueOf != null) {
                    double target2 = valueOf.doubleValue();
                    mediaPlayerViewModel5.lastPosition = target2;
                    audiobookPlaybackController5.seekTo(target2);
                }
                return unit;
            case 10:
                // Returns openNavigation's own result instead of Unit.
                return ((NavigationHost) this.receiver).openNavigation();
            case 11:
                ((ReaderViewModel) this.receiver).isPaused.setValue(null, Boolean.FALSE);
                return unit;
            case 12:
                ((ToggleHandler) this.receiver).toggle();
                return unit;
            case 13:
                ((ReaderViewModel) this.receiver).dismissFootnotes.setValue(null);
                return unit;
            case 14:
                // The captured value is cleared before the handler runs, so the handler sees an
                // empty channel and a value it stores again is not wiped afterwards. A null value
                // makes the call a no-op.
                PendingReturn pendingAction = ((ReaderViewModel) this.receiver).pendingAction;
                MutableState2 channel = (MutableState2) pendingAction.channel;
                Object result = channel.getValue();
                if (result != null) {
                    channel.setValue(null);
                    ((ReturnHandler) pendingAction.handler).handle(result);
                }
                return unit;
            case 15:
                ((MutableState2) ((ReaderViewModel) this.receiver).pendingAction.channel).setValue(null);
                return unit;
            case 16:
                ReaderViewModel readerHost = (ReaderViewModel) this.receiver;
                ChapterNavigator chapterNavigator = readerHost.getChapters();
                // Only a ready reader takes this path; otherwise loadBook runs instead.
                if (((ReadyState) readerHost.readyFlag.valueHolder.getValue()).ready) {
                    String str = (String) chapterNavigator.chapterState.valueHolder.getValue();
                    AudioPlaybackManager audioPlaybackManager = chapterNavigator.player;
                    // The audio session and any reconnect job are torn down before the jump,
                    // whether or not a chapter path exists.
                    MediaController sessionHolder2 = audioPlaybackManager.mediaController;
                    if (sessionHolder2 != null) {
                        sessionHolder2.release();
                    }
                    Job job = audioPlaybackManager.reconnectJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    audioPlaybackManager.reconnectJob = null;
                    // With a chapter path, the locator's href and progression are snapshotted,
                    // each null when the locator or that part is missing, and a ChapterJump for
                    // the path is dispatched. With no path, only the teardown above happens.
                    if (str != null) {
                        readerHost.pendingChapterPath = str;
                        Locator locator = readerHost.currentLocator;
                        Url href;
                        readerHost.currentHref = (locator == null || (href = locator.getHref()) == null) ? null : href.toString();
                        Locator locator1 = readerHost.currentLocator;
                        Locator.Locations locations;
                        readerHost.currentProgression = (locator1 == null || (locations = locator1.getLocations()) == null) ? null : locations.getProgression();
                    }
                    if (str != null) {
                        readerHost.actions.invoke(new ChapterJump(readerHost, str, null, 6));
                    }
                } else {
                    readerHost.loadBook();
                }
                return unit;
            case 17:
                ReaderViewModel readerHost2 = (ReaderViewModel) this.receiver;
                // Skip back negates skipBackSeconds, e.g. 15.0 becomes seekBy(-15.0).
                readerHost2.getChapters().seekBy(-((Number) readerHost2.skipBackSeconds.valueHolder.getValue()).doubleValue());
                return unit;
            case 18:
                ReaderViewModel readerHost3 = (ReaderViewModel) this.receiver;
                readerHost3.getChapters().seekBy(((Number) readerHost3.skipForwardSeconds.valueHolder.getValue()).doubleValue());
                return unit;
            case 19:
                ((ReaderViewModel) this.receiver).getChapters().player.skipTrack(false);
                return unit;
            case 20:
                ((ReaderViewModel) this.receiver).getChapters().player.skipTrack(true);
                return unit;
            case 21:
                ReaderViewModel readerHost4 = (ReaderViewModel) this.receiver;
                ChapterNavigator chapterNavigator4 = readerHost4.getChapters();
                ViewModelLauncher actionDispatcher = readerHost4.actions;
                // Loading, speed and seeking state are cleared first.
                readerHost4.isLoading.setValue(null, Boolean.FALSE);
                readerHost4.speedFlow.setValue(null);
                readerHost4.isSeeking.setValue(null, Boolean.FALSE);
                Float f = readerHost4.pendingSpeed;
                // A pending speed cancels the running speed job and is cleared either way. It is
                // dispatched as SetSpeedCoroutine only when the book id is non-empty, so with an
                // empty id it is dropped.
                if (f != null) {
                    float floatValue = f.floatValue();
                    Job job2 = readerHost4.speedJob;
                    if (job2 != null) {
                        job2.cancel(null);
                    }
                    readerHost4.pendingSpeed = null;
                    if (readerHost4.bookInfo.id.length() != 0) {
                        actionDispatcher.invoke(new SetSpeedCoroutine(readerHost4, floatValue, null, 1));
                    }
                }
                // The pending save job is cancelled and nulled before saveLocator is called below.
                Job job3 = readerHost4.saveJob;
                if (job3 != null) {
                    job3.cancel(null);
                }
                readerHost4.saveJob = null;
                // The chapter path and locator are captured into chapterPath, savedLocator,
                // pendingChapterPath, currentHref and currentProgression before any reset, then
                // passed to saveLocator.
                readerHost4.chapterPath = (String) chapterNavigator4.chapterState.valueHolder.getValue();
                Locator locator2 = readerHost4.currentLocator;
                readerHost4.savedLocator = locator2;
                readerHost4.pendingChapterPath = readerHost4.chapterPath;
                Url href2;
                readerHost4.currentHref = (locator2 == null || (href2 = locator2.getHref()) == null) ? null : href2.toString();
                Locator locator3 = readerHost4.currentLocator;
                Locator.Locations locations2;
                readerHost4.currentProgression = (locator3 == null || (locations2 = locator3.getLocations()) == null) ? null : locations2.getProgression();
                readerHost4.saveLocator(readerHost4.savedLocator, readerHost4.chapterPath);
                // hasChapter is read before the navigator reset, so the restart decision uses the
                // path captured above.
                boolean hasChapter = readerHost4.chapterPath != null;
                readerHost4.pendingPosition = null;
                readerHost4.isReadAloudPrepared = false;
                readerHost4.isSyncStarted = false;
                chapterNavigator4.reset();
                if (hasChapter) {
                    actionDispatcher.invoke(new MultiStepCoroutine(1, null, readerHost4));
                }
                return unit;
            case 22:
                ((ReaderViewModel) this.receiver).speedFlow.setValue(null);
                return unit;
            case 23:
                ReaderViewModel readerHost5 = (ReaderViewModel) this.receiver;
                FlowValue resultChannel = readerHost5.spineIndex;
                List list = (List) readerHost5.spine.getValue();
                if (!list.isEmpty()) {
                    // Previous spine item with a floor of 0. From index 0 it stays at 0 and
                    // navigates to the first item again. An empty spine changes nothing.
                    int intValue = ((Number) resultChannel.getValue()).intValue() - 1;
                    if (intValue < 0) {
                        intValue = 0;
                    }
                    resultChannel.setValue(null, Integer.valueOf(intValue));
                    readerHost5.pageNavigator.navigateTo(list.get(intValue));
                }
                return unit;
            case 24:
                ReaderViewModel readerHost6 = (ReaderViewModel) this.receiver;
                FlowValue resultChannel2 = readerHost6.spineIndex;
                List list2 = (List) readerHost6.spine.getValue();
                if (!list2.isEmpty()) {
                    // Next spine item, capped at size - 1. With 5 items and index 4, it stays at 4
                    // and navigates to the last item again.
                    int intValue2 = ((Number) resultChannel2.getValue()).intValue() + 1;
                    int lastIndex = list2.size() - 1;
                    if (intValue2 > lastIndex) {
                        intValue2 = lastIndex;
                    }
                    resultChannel2.setValue(null, Integer.valueOf(intValue2));
                    readerHost6.pageNavigator.navigateTo(list2.get(intValue2));
                }
                return unit;
            case 25:
                ((ReaderViewModel) this.receiver).resetSearch();
                return unit;
            case 26:
                ((ReaderViewModel) this.receiver).isBusy.setValue(null, Boolean.TRUE);
                return unit;
            case 27:
                ((ReaderViewModel) this.receiver).isPaused.setValue(null, Boolean.TRUE);
                return unit;
            case 28:
                ((ReaderViewModel) this.receiver).play();
                return unit;
            default:
                // Flushes focus invalidations. Pending event nodes on the focused node's ancestor
                // path get its state or ActiveParent, and the remaining pending nodes get
                // Inactive. Then both sets are cleared and the tracker is marked not invalidated.
                InvalidationTracker invalidationTracker = (InvalidationTracker) this.receiver;
                MutableScatterSet nodeSet = invalidationTracker.dirtyNodes;
                MutableScatterSet nodeSet2 = invalidationTracker.pendingNodes;
                NodeTree focusTree = invalidationTracker.tree;
                FocusNode focusNode = focusTree.getFocusedNode();
                FocusState focusState = FocusState.Inactive;
                // With no focused node, every pending event node is told Inactive.
                if (focusNode == null) {
                    Object[] objArr = nodeSet2.elements;
                    long[] jArr = nodeSet2.metadata;
                    // The metadata array is scanned in groups of eight one-byte slots, from group
                    // 0 to length inclusive. Slot k of group i holds elements[(i << 3) + k], that
                    // is i * 8 + k.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            long slots = jArr[i];
                            // Only groups that hold at least one element are visited.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Each group but the last visits 8 slots. For i == length, ~0 >>>
                                // 31 is 1, giving 7. E.g. with length 1, group 0 visits 8 slots,
                                // group 1 visits 7, and the scan stops.
                                int i2 = 8 - (~(i - length) >>> 31);
                                for (int i3 = 0; i3 < i2; i3++) {
                                    // A low byte below 128 has its top bit clear, which marks a
                                    // full slot. Shifting by 8 brings the next slot's byte down.
                                    if ((slots & 0xffL) < 128L) {
                                        ((FocusEventNode) objArr[(i << 3) + i3]).onFocusChanged(focusState);
                                    }
                                    slots >>= 8;
                                }
                                // Only the last group visits fewer than 8 slots, so this break
                                // ends the scan after it.
                                if (i2 != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                } else if (focusNode.attached) {
                    // A focused node that is also dirty has its state reset first, so the state
                    // read next reflects the reset.
                    if (nodeSet.contains(focusNode)) {
                        focusNode.resetFocusState();
                    }
                    FocusState focusState2 = focusNode.getFocusState();
                    if (!focusNode.node.attached) {
                        Assertions.fail("visitAncestors called on an unattached node");
                    }
                    ModifierNode node = focusNode.node;
                    LayoutNode layoutNode = TextFieldColors.getMask(focusNode);
                    // Counts nodes whose kindSet has bit 0x400 set, met on the walk up from the
                    // focused node.
                    int targetCount = 0;
                    // Walk up the ancestors, notifying pending event nodes on the way.
                    while (layoutNode != null) {
                        // A layout node's chain is walked only when its head's aggregateMask
                        // shares a bit with 0x1400; otherwise the whole chain is skipped.
                        if ((((ModifierNode) layoutNode.nodes.head).aggregateMask & 0x1400) != 0) {
                            for (; node != null; node = node.child) {
                                int kindSet = node.kindSet;
                                if ((kindSet & 0x1400) != 0) {
                                    if ((kindSet & 0x400) != 0) {
                                        targetCount++;
                                    }
                                    if (node instanceof FocusEventNode && nodeSet2.contains(node)) {
                                        // Up to the first counted node, pending nodes hear the
                                        // focused state itself; after a second is counted, they
                                        // hear ActiveParent. Each notified node leaves the pending
                                        // set, so the final pass skips it.
                                        if (targetCount <= 1) {
                                            ((FocusEventNode) node).onFocusChanged(focusState2);
                                        } else {
                                            ((FocusEventNode) node).onFocusChanged(FocusState.ActiveParent);
                                        }
                                        nodeSet2.remove(node);
                                    }
                                }
                            }
                        }
                        layoutNode = layoutNode.getParent();
                        if (layoutNode != null) {
                            NodeChain nodeChain = layoutNode.nodes;
                            if (nodeChain != null) {
                                // The next level's walk starts from its chain's parentLink. A
                                // missing chain sets node to null, which leaves that level's inner
                                // loop empty.
                                node = (TailNode) nodeChain.parentLink;
                                continue;
                            }
                        }
                        node = null;
                    }
                    // Pending nodes not reached on the walk are told Inactive, using the same
                    // group scan as above.
                    Object[] objArr2 = nodeSet2.elements;
                    long[] jArr2 = nodeSet2.metadata;
                    int length2 = jArr2.length - 2;
                    if (length2 >= 0) {
                        int i5 = 0;
                        while (true) {
                            long slots2 = jArr2[i5];
                            if ((~slots2 << 7 & slots2 & 0x8080808080808080L) != -9187201950435737472L) {
                                int i6 = 8 - (~(i5 - length2) >>> 31);
                                for (int i7 = 0; i7 < i6; i7++) {
                                    if ((slots2 & 0xffL) < 128L) {
                                        ((FocusEventNode) objArr2[(i5 << 3) + i7]).onFocusChanged(focusState);
                                    }
                                    slots2 >>= 8;
                                }
                                if (i6 != 8) {
                                    break;
                                }
                            }
                            if (i5 == length2) {
                                break;
                            }
                            i5++;
                        }
                    }
                }
                // Focus is cleared when nothing is focused or when the focus target ended up
                // Inactive.
                if (focusTree.getFocusedNode() == null || focusTree.focusTarget.getFocusState() == focusState) {
                    focusTree.clearFocus();
                }
                // Both sets are emptied and invalidated is reset whatever branch ran, so the next
                // invalidation starts from empty sets.
                nodeSet.clear();
                nodeSet2.clear();
                invalidationTracker.invalidated = false;
                return unit;
        }
    }

    /**
     * General form: arity and flags go straight to the base. kind picks the invoke branch on its
     * own; name and signature are not checked against it.
     */
    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }
}
