/*
 * Groups the nodes of a layout tree into reading order. collectMatching walks a subtree and keeps
 * the nodes that pass the filters. A node whose boolean property is set has its own subtree
 * grouped by a recursive groupNodes call, and the result is stored in a map under that node's key.
 * groupNodes buckets the collected nodes into rows by vertical overlap, sorts the rows and the
 * nodes within each row, and then splices each stored group in at its owner's position. The static
 * comparators decide horizontal order, depending on layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public abstract class LayoutTreeUtils {
    public static final TreeNodeComparator nodeComparator;
    /**
     * Index 0 wraps the descending bounds order and index 1 the ascending one; groupNodes uses
     * index 0 for right-to-left layouts and index 1 otherwise.
     */
    public static final Comparator[] comparators;

    static {
        Comparator[] array = new Comparator[2];
        int i = 0;
        while (true) {
            SortComparator sortComparator = i == 0
                ? SortComparator.BOUNDS_DESCENDING
                : SortComparator.BOUNDS_ASCENDING;
            ComparatorWrapper boundsComparator = new ComparatorWrapper(sortComparator);
            array[i] = new ComparatorWrapper(3, boundsComparator);
            ++i;
            if (i >= 2) {
                break;
            }
        }
        comparators = array;
        nodeComparator = TreeNodeComparator.INSTANCE;
    }

    /**
     * A node goes into the list when box accepts it and either its property is set or box2 accepts
     * it.
     */
    public static final void collectMatching(final LayoutTreeNode node, final ArrayList list, final NodeFilter box, final NodeFilter box2, final ChildMap map) {
        final NodeProperties props = node.props;
        final Key key = Keys.KEY;
        final Object value = props.values.get(key);
        // An absent property counts as false.
        final boolean boolValue = (Boolean) (value == null ? Boolean.FALSE : value);
        if ((boolValue || (Boolean) box2.invoke(node)) && (Boolean) box.invoke(node)) {
            list.add(node);
        }
        // A flagged node's descendants never reach the caller's list; they are ordered separately
        // and appear only if groupNodes later splices them in after their owner.
        if (boolValue) {
            map.put(node.key, groupNodes(node, box, box2, LayoutTreeNode.getChildren(7, node)));
            return;
        }
        final Iterator iterator = LayoutTreeNode.getChildren(7, node).iterator();
        while (iterator.hasNext()) {
            collectMatching((LayoutTreeNode) iterator.next(), list, box, box2, map);
        }
    }

    public static final ArrayList groupNodes(final LayoutTreeNode layoutTreeNode, final NodeFilter box, final NodeFilter box2, final List list) {
        final ChildMap empty = Maps.Empty;
        final ChildMap map = new ChildMap();
        final ArrayList list2 = new ArrayList();
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            collectMatching((LayoutTreeNode) iterator.next(), list2, box, box2, map);
        }
        final boolean b = layoutTreeNode.owner.layoutDirection == LayoutDirection.Rtl;
        final ArrayList list3 = new ArrayList(list2.size() / 2);
        int i = 0;
        final int lastIndex = list2.size() - 1;
        // When nothing matched, lastIndex is -1 and the row building is skipped, so an empty list
        // comes back.
        if (0 <= lastIndex) {
            while (true) {
                final LayoutTreeNode element = (LayoutTreeNode) list2.get(i);
                // Nodes whose vertical extents overlap an existing row join that row.
                row:
                {
                    // The first element always opens a new row because no rows exist yet.
                    if (i != 0) {
                        final float b2 = element.getBounds().top;
                        final float d = element.getBounds().bottom;
                        final boolean b3 = b2 >= d;
                        final int lastIndex2 = list3.size() - 1;
                        if (0 <= lastIndex2) {
                            int k = 0;
                            while (true) {
                                final FloatRect rect2 = (FloatRect) ((Pair2) list3.get(k)).first;
                                final float b4 = rect2.top;
                                final float d2 = rect2.bottom;
                                // The element joins a row only when both have positive height and
                                // their vertical spans overlap; for example, a row spanning 0..100
                                // and an element spanning 50..150 overlap, because max(0,50)=50 is
                                // less than min(100,150)=100.
                                if (!b3 && b4 < d2 && Math.max(b2, b4) < Math.min(d, d2)) {
                                    // The row's vertical span shrinks to the intersection (50..100
                                    // in the example above), so later elements must overlap that
                                    // narrower band; the horizontal edges are kept, with left
                                    // clamped to at least 0.
                                    final FloatRect merged = new FloatRect(Math.max(rect2.left, 0.0f), Math.max(rect2.top, b2),
                                            Math.min(rect2.right, Float.POSITIVE_INFINITY), Math.min(d2, d));
                                    list3.set(k, new Pair2(merged, ((Pair2) list3.get(k)).second));
                                    ((List) ((Pair2) list3.get(k)).second).add(element);
                                    break row;
                                }
                                if (k == lastIndex2) {
                                    break;
                                }
                                ++k;
                            }
                        }
                    }
                    final FloatRect bounds = element.getBounds();
                    list3.add(new Pair2(bounds, CollectionUtils.mutableListOf(new LayoutTreeNode[] { element })));
                }
                if (i == lastIndex) {
                    break;
                }
                ++i;
            }
        }
        // Rows are ordered first, then each row's nodes are ordered by direction and appended, so
        // row order dominates the flattened list.
        Operations.sortWith(list3, SortComparator.CENTER_ORDER);
        final ArrayList list4 = new ArrayList();
        final Comparator comparator = LayoutTreeUtils.comparators[b ? 0 : 1];
        final Iterator iterator3 = list3.iterator();
        while (iterator3.hasNext()) {
            final Pair2 pair = (Pair2) iterator3.next();
            Operations.sortWith((List) pair.second, comparator);
            list4.addAll((Collection) pair.second);
        }
        // The flattened list is sorted once more with the tree node comparator before the groups
        // are spliced in.
        Operations.sortWith(list4, new NodeOrderWrapper(2, LayoutTreeUtils.nodeComparator));
        // For list4 = [A, B, C] with a group [X, Y] stored for B, the result is [A, X, Y, C] when
        // box2 rejects B, or [A, B, X, Y, C] when box2 accepts it.
        int l = 0;
        while (l <= list4.size() - 1) {
            final List list6 = (List) map.get(((LayoutTreeNode) list4.get(l)).key);
            if (list6 == null) {
                ++l;
            }
            else {
                if ((Boolean) box2.invoke(list4.get(l))) {
                    ++l;
                }
                else {
                    list4.remove(l);
                }
                list4.addAll(l, list6);
                // The index jumps past the inserted nodes so they are not looked up again; their
                // own groups were already spliced in during the recursive groupNodes call.
                l += list6.size();
            }
        }
        return list4;
    }
}
