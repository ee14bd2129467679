/*
 * A single FlowCollector whose mode picks its behaviour, reading the four untyped slots by casting
 * them to whatever that mode expects. Values arriving through emit are routed on mode: to job
 * relaunching, text input start and stop, interaction counting, locator-to-anchor syncing, page
 * key handling, or table change detection. The secondary constructors fix both slot order and
 * mode, so the casts in syncLocator, handleKeyEvent and emitChangedIndices line up with them.
 * State shared across emissions lives in Ref holders and the anchors object passed in, which each
 * call both reads and updates.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import unnamed.childCancelled as ChildCancelledException
import kotlinx.coroutines.launch
import org.readium.r2.navigator.epub.EpubNavigatorFragment
import androidx.compose.foundation.interaction.FocusInteraction.Focus as FocusGained
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus as FocusLost
import androidx.compose.foundation.interaction.HoverInteraction.Enter as HoverEnter
import androidx.compose.foundation.interaction.HoverInteraction.Exit as HoverExit
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction.Cancel as PressCancel
import androidx.compose.foundation.interaction.PressInteraction.Press as PressStart
import androidx.compose.foundation.interaction.PressInteraction.Release as PressRelease
import androidx.compose.ui.text.input.TextInputService
import unnamed.ReaderAnchors as ReaderActions
import unnamed.ReaderSettings as ReaderPreferences
import unnamed.ScrollDirection as ReadingOrientation
import unnamed.ImeEditorValue as EditorValue

/**
 * Largest amount, in progression units, by which a locator may fall short of an anchor and still
 * count as having reached it.
 */
private const val ANCHOR_SNAP_EPSILON_PROGRESSION = 0.06

// One collector type shared by several flows; [mode] selects which behaviour an instance has
// and how its four values are interpreted.
class EpubNavigationCollector(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Mode 4 collector: the scope goes in the second slot so handleKeyEvent finds navigator,
     * scope, edge handler and preferences in slots one to four.
     */
    constructor(
        navigatorState: ObservableState,
        edgeHandlerState: ObservableState,
        preferencesState: ObservableState,
        scope: CoroutineScope,
    ) : this(navigatorState, scope, edgeHandlerState, preferencesState, 4)

    /**
     * Mode 3 collector: the current href ref goes first and the chapter map last, matching the
     * casts in syncLocator.
     */
    constructor(
        navigatorState: ObservableState,
        anchors: AnchorPositions,
        currentHref: Ref.ObjectRef<String?>,
        chapters: Map<String, ChapterEntry>,
    ) : this(currentHref, navigatorState, anchors, chapters, 3)

    /**
     * Mode 5 collector, served by the else branch of emit: previous versions, names, ids and
     * downstream collector fill the slots in that order.
     */
    constructor(
        previousVersions: Ref.ObjectRef<IntArray?>,
        collector: FlowCollector<Set<String>>,
        tableNames: Array<String>,
        tableIds: IntArray,
    ) : this(previousVersions, tableNames, tableIds, collector, 5)

    @Suppress("UNCHECKED_CAST")
    suspend fun syncLocator(locator: ReadingLocation?) {
        val currentHref = first as Ref.ObjectRef<String?>
        val anchors = third as AnchorPositions
        // Returns before touching any state while no navigator is available, so anchors and href
        // keep their old values.
        val navigator = (second as ObservableState).value as EpubNavigatorFragment? ?: return

        // A null locator clears anchors and href, so the next non-null locator reloads its
        // chapter's positions.
        if (locator == null) {
            anchors.positions = emptyList()
            anchors.index = 0
            currentHref.element = null
            return
        }

        val href = locator.href
        // Hrefs without a fragment are ignored; the part before '#' keys the chapter map, and
        // unknown chapters are ignored as well.
        if (href.indexOf('#') < 0) return
        val chapter = (fourth as Map<String, ChapterEntry>)[href.substringBefore('#', "")] ?: return
        // Positions reload only when the full href, fragment included, differs from the last one;
        // resetting the index means a new href scrolls only if the computed anchor is not 0.
        if (href != currentHref.element) {
            anchors.positions = ReaderActions.loadChapter(navigator, chapter.key)
            anchors.index = 0
            currentHref.element = href
        }

        val progression = locator.progression
        val size = anchors.positions.size

        // i ends as the number of anchors the progression has reached, the last anchor excluded;
        // with zero or one position it stays 0.
        var i = 0

        if (size > 1) {
            val last = size - 1
            var prevAnchor = 0.0
            while (i < last) {
                val gap = anchors.positions[i].toDouble() - prevAnchor
                // The threshold is the smaller of the epsilon and half the gap to the previous
                // anchor, so close anchors stay apart. Example: positions [0.1, 0.12, 0.5],
                // progression 0.105: first threshold min(0.06, 0.05) = 0.05 lets it pass 0.1,
                // second min(0.06, 0.01) = 0.01 stops it at 0.11, so i is 1.
                val snapThreshold = min(ANCHOR_SNAP_EPSILON_PROGRESSION, gap / 2.0)
                if (progression < anchors.positions[i].toDouble() - snapThreshold) break
                prevAnchor = anchors.positions[i].toDouble()
                i++
            }
        }

        // Scrolling only on an index change avoids re-scrolling for every locator inside the same
        // anchor span.
        if (i == anchors.index) return
        anchors.index = i
        ReaderActions.scrollTo(navigator, chapter.key, i)
    }

    suspend fun handleKeyEvent(key: PageKey) {
        val scope = second as CoroutineScope
        val navigator = (first as ObservableState).value as EpubNavigatorFragment? ?: return
        val edgeHandler = (third as ObservableState).value as EdgeScrollHandler?
        val orientation = ((fourth as ObservableState).value as ReaderPreferences).orientation

        // Outside vertical orientation, or with no edge handler, keys map straight to goForward
        // and goBackward.
        if (orientation != ReadingOrientation.Vertical || edgeHandler == null) {
            when (key) {
                ForwardKey -> navigator.goForward(false)
                BackwardKey -> navigator.goBackward(false)
            }
            return
        }

        when (key) {
            ForwardKey -> {
                // The script checks for being within 4 pixels of the bottom; its string result
                // comes back quoted, hence the trim, and a null result counts as not at the edge.
                val atBottom = navigator
                    .evaluateJavascript("(window.scrollY + window.innerHeight >= document.body.scrollHeight - 4).toString()")
                    ?.trim('"') == "true"
                // The edge handler decides what to do with the key given the edge flag; the last
                // NavigatorPageAction argument is 0 here and 1 for backward.
                edgeHandler.onKey(true, atBottom, NavigatorPageAction(scope, navigator, 0))
            }

            BackwardKey -> {
                val atTop = navigator
                    .evaluateJavascript("(window.scrollY <= 4).toString()")
                    ?.trim('"') == "true"
                edgeHandler.onKey(false, atTop, NavigatorPageAction(scope, navigator, 1))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val runningJob = first as Ref.ObjectRef<Job?>
                val previous = runningJob.element
                // The previous job is cancelled and joined before the launch, so two runs of the
                // block never overlap; UNDISPATCHED runs the new block at once until its first
                // suspension.
                if (previous != null) {
                    previous.cancel(ChildCancelledException("Child of the scoped flow was cancelled"))
                    previous.join()
                }
                runningJob.element = (second as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = LatestValueBlock(third as LatestFlow, fourth as FlowCollector<Any?>, value, null),
                )
            }

            1 -> {
                val editorValue = third as EditorValue
                val session = first as TextFieldSession
                // Input starts only for a true value with an active session; a false value or
                // inactive session stops it.
                if (value as Boolean && session.isActive()) {
                    TextInputController.startInput(
                        second as TextInputService,
                        session,
                        editorValue.toValue(),
                        fourth as ImeActionHandler,
                        editorValue.imeOptions,
                    )
                } else {
                    TextInputController.stopInput(session)
                }
            }

            2 -> {
                val interaction = value as Interaction
                val focusCount = third as Ref.IntRef
                val hoverCount = second as Ref.IntRef
                val pressCount = first as Ref.IntRef
                // Counters track open interactions, so overlapping events keep a flag true until
                // all have ended; two presses then one release leave pressCount at 1, still
                // pressed.
                when (interaction) {
                    is PressStart -> pressCount.element++
                    is PressRelease -> pressCount.element--
                    is PressCancel -> pressCount.element--
                    is HoverEnter -> hoverCount.element++
                    is HoverExit -> hoverCount.element--
                    is FocusGained -> focusCount.element++
                    is FocusLost -> focusCount.element--
                }
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = fourth as InteractionStateNode
                // The node is redrawn once, and only when at least one of the three flags actually
                // flipped.
                var changed = false
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    changed = true
                }
                if (node.hovered != hovered) {
                    node.hovered = hovered
                    changed = true
                }
                if (node.focused != focused) {
                    node.focused = focused
                    changed = true
                }
                if (changed) {
                    NodeInvalidation.invalidateDraw(node)
                }
            }

            3 -> syncLocator(value as ReadingLocation?)
            4 -> handleKeyEvent(value as PageKey)
            else -> emitChangedIndices(value as IntArray)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun emitChangedIndices(versions: IntArray) {
        val tableNames = second as Array<String>
        val collector = fourth as FlowCollector<Set<String>>
        val previousVersions = first as Ref.ObjectRef<IntArray?>

        // The first versions array emits every table name, since there is nothing to compare
        // against yet.
        if (previousVersions.element == null) {
            collector.emit(tableNames.toSet())
        } else {
            val tableIds = third as IntArray
            val changedNames = ArrayList<String>()
            // tableIds[i] is the i-th name's slot in the versions array; previous [3, 5] and
            // versions [3, 6] with id 1 report that name.
            for ((i, name) in tableNames.withIndex()) {
                val previous = checkNotNull(previousVersions.element)
                val id = tableIds[i]
                if (previous[id] != versions[id]) {
                    changedNames.add(name)
                }
            }
            // Nothing is emitted when no watched version changed.
            if (changedNames.isNotEmpty()) {
                collector.emit(changedNames.toSet())
            }
        }

        // Stored after emitting, so the next call compares against this array; if emit throws, the
        // old array stays.
        previousVersions.element = versions
    }
}
