/*
 * Moves playback on an AudioPlaybackManager to a chapter or by a relative offset. A requested path
 * and title are matched against the chapters index, and the chosen key is then looked up in the
 * manager's own playlist before seeking, so a key must appear in both indexes. chapterFlow and
 * positionFlow are written here and exposed read-only. reset tears down the manager's controller
 * and clears both flows.
 */
package unnamed;

import androidx.media3.session.MediaController;
import java.util.ArrayList;

public final class ChapterNavigator {
    public final MutableFlowState chapterFlow;
    public final ReadonlyStateFlow2 chapterState;
    /**
     * Volatile, so a null written by reset is seen by seekToChapter on any thread; while it is
     * null, seekToChapter returns without seeking.
     */
    public volatile TimelineIndex chapters;
    public final AudioPlaybackManager player;
    public final ReadonlyStateFlow2 playerState;
    public final TaskScope scope;
    public final MutableFlowState positionFlow;
    public final ReadonlyStateFlow2 positionState;

    public ChapterNavigator(AudioPlaybackManager player, RemoteRepository remote) {
        // Null arguments fail here with a NullPointerException, before any state is built.
        player.getClass();
        remote.getClass();
        this.player = player;
        this.playerState = player.playerStateFlow;
        JobHandle job = Jobs.supervisorJob();
        TaskDispatcher background = TaskDispatchers.background;
        // A supervisor job on the main dispatcher's immediate variant means one failed child does
        // not cancel the others, and work already on the main thread runs without being posted
        // again.
        this.scope = ComposeUtils.scopeOf(ContextUtils.combine(job, MainDispatcherHolder.dispatcher.immediate));
        this.chapterFlow = MutableFlowState.mutableOf(null);
        this.chapterState = FlowViews.readonly(chapterFlow);
        this.positionFlow = MutableFlowState.mutableOf(null);
        this.positionState = FlowViews.readonly(positionFlow);
        // Launched only after every field is set, because the task receives this.
        CoroutineBuilders.launch(scope, null, null, new SwitchedTask(18, null, this), 3);
    }

    /**
     * The reader's chapters over its read-aloud player (ReaderViewModel.chapters, which ActionReference
     * reads): the same state, with no remote repository to check.
     */
    public ChapterNavigator(AudioPlaybackManager player) {
        this.player = player;
        this.playerState = player.playerStateFlow;
        this.scope = ComposeUtils.scopeOf(ContextUtils.combine(Jobs.supervisorJob(), MainDispatcherHolder.dispatcher.immediate));
        this.chapterFlow = MutableFlowState.mutableOf(null);
        this.chapterState = FlowViews.readonly(chapterFlow);
        this.positionFlow = MutableFlowState.mutableOf(null);
        this.positionState = FlowViews.readonly(positionFlow);
        CoroutineBuilders.launch(scope, null, null, new SwitchedTask(18, null, this), 3);
    }

    public final void reset() {
        this.chapters = null;
        AudioPlaybackManager audioPlaybackManager = this.player;
        JobRef reconnectJob = audioPlaybackManager.reconnectJob;
        // The pending reconnect job is cancelled and cleared before the controller is released.
        if (reconnectJob != null) {
            reconnectJob.cancel(null);
        }
        audioPlaybackManager.reconnectJob = null;
        MediaController controller = audioPlaybackManager.mediaController;
        if (controller != null) {
            controller.stop();
            controller.clearMediaItems();
            // The listener is removed before release, so the manager gets no further callbacks
            // from this controller.
            controller.removeListener(audioPlaybackManager.controllerListener);
            controller.release();
        }
        audioPlaybackManager.mediaController = null;
        ActiveSession.current = null;
        MutableFlowState state = audioPlaybackManager.playerState;
        // The manager's player state is replaced by a fresh PlayerState, and both navigator flows
        // drop to null, so observers see no chapter and no position.
        PlayerState initial = new PlayerState();
        state.getClass();
        state.updateState(null, initial);
        this.chapterFlow.setValue(null);
        this.positionFlow.setValue(null);
    }

    public final void seekToChapterPath(String path) {
        path.getClass();
        // Splits at '#': "OEBPS/ch1.xhtml#sec2" gives file "OEBPS/ch1.xhtml" and title "sec2".
        // With no '#' the after-part defaults to "" and is passed on as null, so only path
        // matching runs.
        String filePath = StringUtils2.before(path, '#');
        String fragment = StringUtils2.after('#', path, "");
        seekToChapter(filePath, fragment.length() == 0 ? null : fragment);
    }

    public final void seekToChapter(String filePath, String chapterTitle) {
        filePath.getClass();
        TimelineIndex index = this.chapters;
        if (index == null) {
            return;
        }
        ArrayList entries = index.entries;
        // Trailing slashes are trimmed before every comparison, so "text/" and "text" match.
        String trimmedPath = StringUtils2.trimTrailing(filePath, '/');
        Segment found = null;
        Segment best;
        // Prefer "path#title", then a title match on a related path, then any title match,
        // then the path itself, then the first path that sorts at or after it.
        search: {
            if (chapterTitle != null) {
                best = null;
                for (Object entry : entries) {
                    // Exact key match: the key, with its trailing '/' trimmed, is compared with
                    // "path#title".
                    if (Objects2.areEqual(StringUtils2.trimTrailing(((Segment) entry).key, '/'), trimmedPath + "#" + chapterTitle)) {
                        best = (Segment) entry;
                        break;
                    }
                }
                if (best != null) {
                    break search;
                }
                // candidates keeps list order, which decides ties in both of the steps that
                // follow.
                ArrayList candidates = new ArrayList<>();
                for (Object entry : entries) {
                    if (StringUtils2.after('#', ((Segment) entry).key, "").equals(chapterTitle)) {
                        candidates.add(entry);
                    }
                }
                for (Object candidate : candidates) {
                    String candidatePath = StringUtils2.trimTrailing(TextUtils2.withDefault(StringUtils2.before(((Segment) candidate).key, '#'), ""), '/');
                    String targetPath = StringUtils2.trimTrailing(TextUtils2.withDefault(trimmedPath, ""), '/');
                    // Related paths are equal, or one ends with "/" plus the other. Example:
                    // target "ch1.xhtml" matches the candidate key "OEBPS/ch1.xhtml#intro" because
                    // "OEBPS/ch1.xhtml" ends with "/ch1.xhtml".
                    if (Objects2.areEqual(candidatePath, targetPath)
                            || NumberUtils.endsWith(candidatePath, "/" + targetPath, false)
                            || NumberUtils.endsWith(targetPath, "/".concat(candidatePath), false)) {
                        best = (Segment) candidate;
                        break;
                    }
                }
                if (best != null) {
                    break search;
                }
                best = (Segment) ListUtils.firstOrNull(candidates);
                if (best != null) {
                    break search;
                }
            }
            // Reached when there is no title, or when no entry carries the title.
            best = null;
            for (Object entry : entries) {
                if (Objects2.areEqual(StringUtils2.trimTrailing(StringUtils2.before(((Segment) entry).key, '#'), '/'), trimmedPath)) {
                    best = (Segment) entry;
                    break;
                }
            }
            if (best == null) {
                for (Object entry : entries) {
                    // Uses String.compareTo in the entries' order. With entries "ch01" and "ch04"
                    // and target "ch03", it picks "ch04". If every path sorts before the target,
                    // best stays null and nothing happens.
                    if (StringUtils2.trimTrailing(StringUtils2.before(((Segment) entry).key, '#'), '/').compareTo(trimmedPath) >= 0) {
                        best = (Segment) entry;
                        break;
                    }
                }
            }
        }
        if (best != null) {
            AudioPlaybackManager audioPlaybackManager = this.player;
            String chapterPath = best.key;
            audioPlaybackManager.getClass();
            TimelineIndex playlist = audioPlaybackManager.playlist;
            if (playlist != null) {
                // The chosen key is looked up in the manager's playlist, not in the chapters
                // index; a key missing there, or a null playlist, ends the call without seeking.
                Number num = (Integer) playlist.indexByKey.get(chapterPath);
                if (num != null) {
                    int intValue = num.intValue();
                    found = (Segment) playlist.entries.get(intValue);
                }
                if (found != null) {
                    String chapterAnchor = found.title;
                    // Uses the start and title of the playlist entry, not of the chapters entry,
                    // and calls reconnect after the seek.
                    audioPlaybackManager.seekTo(found.start, chapterAnchor);
                    audioPlaybackManager.reconnect();
                }
            }
        }
    }

    public final void seekBy(double seconds) {
        AudioPlaybackManager manager = this.player;
        PlayerState q = (PlayerState) manager.playerState.getValue();
        TimelineIndex sortedCandidates = manager.playlist;
        if (sortedCandidates == null) {
            return;
        }
        String position = q.key;
        // Turns the current key and position into an offset in the playlist, then locates the part
        // holding that offset plus seconds. For example, at offset 120, seekBy(-30) locates 90. A
        // null offset, or no part at that point, leaves playback unchanged.
        Double targetMs = sortedCandidates.offsetOf(q.position, position);
        DownloadPart downloadPart;
        if (targetMs != null) {
            downloadPart = sortedCandidates.locate(targetMs + seconds);
        } else {
            downloadPart = null;
        }
        if (downloadPart == null) {
            return;
        }
        String chapterPath = downloadPart.key;
        manager.seekTo(downloadPart.start, chapterPath);
        // Unlike seekToChapter, this publishes state directly instead of calling reconnect.
        manager.publishState();
    }
}
