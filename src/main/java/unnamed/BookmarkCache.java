package unnamed;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * The HTML parse that ReaderLinkListener calls by this name: the footnote's HTML parsed with
 * jsoup, whose root element Footnotes reads the note from.
 */
public final class BookmarkCache {
    /**
     * This class holds only static members and has no instances.
     */
    private BookmarkCache() {
    }

    /** Adds a looked-up name at the end of the queue (WorkStartTask kind 2). */
    public static void push(WorkNameQueue queue, String name) {
        queue.addLast(name);
    }

    /** Kotlin's coerceIn under the name DpSizeFunction calls: value kept within min and max. */
    public static float clamp(float max, float min, float value) {
        // The arguments come in the order max, min, value, unlike coerceIn(value, min, max).
        // Example: clamp(10, 0, 12) is 10 and clamp(10, 0, -3) is 0. When min exceeds max this
        // returns max, where coerceIn would throw.
        return Math.min(max, Math.max(min, value));
    }

    /**
     * The value that ConstantLambda case 15 gives whatever it is passed. No file says more of it,
     * so it is nothing (Unit), as a lambda with no result gives.
     */
    public static final Object defaultValue = kotlin.Unit.INSTANCE;

    /** A new deferred result (SentenceQuoteTask kind 14's CompletableDeferred). */
    public static DeferredResult create() {
        // Each call makes a new instance, so the side that completes it and the side that awaits
        // it must share the same one.
        return new DeferredResult();
    }

    public static Parsed parse(String html) {
        // The whole Document is kept as the root. jsoup adds html, head and body even for a
        // fragment, so a footnote ends up inside body.
        return new Parsed(Jsoup.parse(html));
    }

    /** A parsed document; its root is the document element. */
    public static final class Parsed {
        private final Element root;

        Parsed(Element root) {
            this.root = root;
        }

        public Element getRoot() {
            return root;
        }

        /** The same, under the name ReaderFunctionAdapter's anchor lookup calls it by. */
        public Element root() {
            return root;
        }
    }

    /** A node's layout node as PopupNode reads it: its density (Compose's requireDensity). */
    public static NodeOwner ownerOf(androidx.compose.ui.node.DelegatableNode node) {
        // The node must be attached, because requireDensity throws otherwise.
        return new NodeOwner(new ScreenDensity(androidx.compose.ui.node.DelegatableNodeKt.requireDensity(node)));
    }

    /** The layout node of a focus target, as Compose's requireLayoutNode (SortComparator's name). */
    public static ScopeNode scopeOf(FocusItem item) {
        return item.requireLayoutNode();
    }

    /** A node's layout node as RectUpdateNode reads it (compose-ui's requireLayoutNode). */
    public static CompositeKeyHashCode requireLayoutNode(androidx.compose.ui.node.DelegatableNode node) {
        return CompositeKeyHashCode.of(node);
    }

    /** NavContentLambda's cached series icon, built on first use. */
    public static VectorIcon seriesIcon;

    /** NavContentLambda's cached bookmark-options (more vert) icon, built on first use. */
    public static VectorIcon moreVertIcon;

    /**
     * foundation's LazyColumn as the list screens draw their books: the list's state, modifier and
     * content padding, not reversed, the default arrangement, alignment and fling, scrolling enabled.
     */
    public static void Display(LazyItems items, androidx.compose.ui.Modifier modifier, Object unused, androidx.compose.foundation.layout.PaddingValues contentPadding,
            Object arrangement, Object alignment, Object flingBehavior, boolean reverseLayout, Object unused2, kotlin.jvm.functions.Function1 content,
            androidx.compose.runtime.Composer composer, int changed) {
        // reverseLayout is passed through and user scrolling is always enabled, whatever the
        // caller passes.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, items.state, contentPadding, reverseLayout,
                (androidx.compose.foundation.layout.Arrangement.Vertical) null, (androidx.compose.ui.Alignment.Horizontal) null,
                (androidx.compose.foundation.gestures.FlingBehavior) null, true, (androidx.compose.foundation.OverscrollEffect) null, content,
                composer, 0, 0x170);
    }

    /** ComposableLambdaSwitch's cached add-bookmark icon (Filled.BookmarkAdd), built on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector bookmarkAddIcon;

    /** compose-ui's requireOwner (the Owner of the node's layout node), as FocusRectHandler calls it. */
    public static androidx.compose.ui.node.Owner D(androidx.compose.ui.node.DelegatableNode node) {
        // The node must be attached, because requireOwner throws otherwise.
        return androidx.compose.ui.node.DelegatableNodeKt.requireOwner(node);
    }
}
