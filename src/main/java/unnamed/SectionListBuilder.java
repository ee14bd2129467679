/*
 * Adds the home screen's sections to a SectionListScope in a fixed order, with a header and grid
 * content only for non-empty lists. The constructor used sets tag, and invoke branches on it. Tag
 * 0 emits in-progress, continue-series and recently-added sections as one lazy entry per item. Tag
 * 1 also adds a completed section and emits each grid as one item with a string key. The completed
 * field carries a renderer in one mode and a list in the other, so invoke casts it according to
 * tag.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class SectionListBuilder implements UnaryFunction {
    public final List inProgress;
    public final List continueSeries;
    public final List recentlyAdded;
    /**
     * Holds a UnaryFunction when tag is 0 and a List when tag is 1; invoke casts by tag, so the
     * wrong kind throws ClassCastException.
     */
    public final Object completed;
    public final String headerTitle;
    public final UnaryFunction gridRenderer;
    public final UnaryFunction seriesRenderer;
    public final Set selectedKeys;
    /**
     * Set only by the constructors, 0 or 1; it selects the branch in invoke.
     */
    public final int tag;

    /**
     * Overload chosen when the fourth argument is a String; the third function becomes the
     * recently-added cell renderer stored in completed.
     */
    public SectionListBuilder(final List list, final List list2, final List list3, final String s, final UnaryFunction function1, final UnaryFunction function2, final UnaryFunction function3, final Set set) {
        this.tag = 0;
        this.inProgress = list;
        this.continueSeries = list2;
        this.recentlyAdded = list3;
        this.headerTitle = s;
        this.gridRenderer = function1;
        this.seriesRenderer = function2;
        this.completed = function3;
        this.selectedKeys = set;
    }

    /**
     * Overload chosen when the fourth argument is a List, which becomes the completed section's
     * items.
     */
    public SectionListBuilder(final List inProgress, final List continueSeries, final List recentlyAdded, final List list, final String headerTitle, final UnaryFunction gridRenderer, final UnaryFunction seriesRenderer, final Set selectedKeys) {
        this.tag = 1;
        this.inProgress = inProgress;
        this.continueSeries = continueSeries;
        this.recentlyAdded = recentlyAdded;
        this.completed = list;
        this.headerTitle = headerTitle;
        this.gridRenderer = gridRenderer;
        this.seriesRenderer = seriesRenderer;
        this.selectedKeys = selectedKeys;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.tag) {
            case 0: {
                final UnaryFunction completedRenderer = (UnaryFunction)this.completed;
                final SectionListScope sectionListScope = (SectionListScope)o;
                final List list = this.inProgress;
                final String headerTitle = this.headerTitle;
                // Each section adds a header entry with a null key, then list.size() entries whose
                // content gets the whole list.
                if (!list.isEmpty()) {
                    SectionListScope.addItem(sectionListScope, null, SectionHeaderKey.IN_PROGRESS, 3);
                    final LazyItemsBuilder lazyItemsBuilder = new LazyItemsBuilder(19, new TypeSwitchFunction(23), list);
                    final ItemTypeFactory itemTypeFactory = new ItemTypeFactory(list, 7);
                    // headerTitle reaches the in-progress and recently-added content but not the
                    // continue-series content.
                    final InProgressGridContent inProgressGridContent = new InProgressGridContent(list, headerTitle, this.gridRenderer, 0);
                    sectionListScope.addItems(list.size(), lazyItemsBuilder, itemTypeFactory, new ComposableBlock(inProgressGridContent, true, 802480018));
                }
                final List list2 = this.continueSeries;
                if (!list2.isEmpty()) {
                    SectionListScope.addItem(sectionListScope, null, SectionHeaderKey.CONTINUE_SERIES, 3);
                    final LazyItemsBuilder lazyItemsBuilder2 = new LazyItemsBuilder(20, new TypeSwitchFunction(27), list2);
                    final ItemTypeFactory itemTypeFactory2 = new ItemTypeFactory(list2, 8);
                    // Continue-series cells use seriesRenderer, while in-progress cells use
                    // gridRenderer.
                    final ContinueSeriesGridContent continueSeriesGridContent = new ContinueSeriesGridContent(list2, this.seriesRenderer, 0);
                    sectionListScope.addItems(list2.size(), lazyItemsBuilder2, itemTypeFactory2, new ComposableBlock(continueSeriesGridContent, true, 802480018));
                }
                final List list3 = this.recentlyAdded;
                if (!list3.isEmpty()) {
                    SectionListScope.addItem(sectionListScope, null, SectionHeaderKey.RECENTLY_ADDED, 3);
                    final LazyItemsBuilder lazyItemsBuilder3 = new LazyItemsBuilder(18, new TypeSwitchFunction(28), list3);
                    final ItemTypeFactory itemTypeFactory3 = new ItemTypeFactory(list3, 6);
                    // In this mode only recently-added content receives selectedKeys, along with
                    // the renderer held in completed.
                    final RecentlyAddedGridContent recentlyAddedGridContent = new RecentlyAddedGridContent(list3, headerTitle, completedRenderer, this.selectedKeys, 1);
                    sectionListScope.addItems(list3.size(), lazyItemsBuilder3, itemTypeFactory3, new ComposableBlock(recentlyAddedGridContent, true, 802480018));
                }
                return UnitValue.INSTANCE;
            }
            // Taken for tag 1; no other value is ever assigned.
            default: {
                final List completedList = (List)this.completed;
                final SectionListScope sectionListScope2 = (SectionListScope)o;
                final List list4 = this.inProgress;
                final String s = this.headerTitle;
                final UnaryFunction gridRenderer = this.gridRenderer;
                final UnaryFunction seriesRenderer = this.seriesRenderer;
                final Set selectedKeys = this.selectedKeys;
                if (!list4.isEmpty()) {
                    // Each non-empty section adds exactly two entries with fixed string keys, a
                    // header and one grid, so a full screen holds at most eight entries.
                    SectionListScope.addItem(sectionListScope2, "header_in_progress", SectionHeaderKey.IN_PROGRESS_HEADER, 2);
                    // The last argument distinguishes the in-progress, recently-added and
                    // completed uses of SectionGridContent (0, 1, 2).
                    final SectionGridContent sectionGridContent = new SectionGridContent(list4, s, gridRenderer, seriesRenderer, selectedKeys, 0);
                    SectionListScope.addItem(sectionListScope2, "grid_in_progress", new ComposableBlock(sectionGridContent, true, 1323816268), 2);
                }
                final List list5 = this.continueSeries;
                if (!list5.isEmpty()) {
                    SectionListScope.addItem(sectionListScope2, "header_continue_series", SectionHeaderKey.CONTINUE_SERIES_HEADER, 2);
                    // Continue-series uses SeriesGridContent, which receives gridRenderer but not
                    // seriesRenderer.
                    final SeriesGridContent seriesGridContent = new SeriesGridContent(list5, s, gridRenderer, selectedKeys);
                    SectionListScope.addItem(sectionListScope2, "grid_continue_series", new ComposableBlock(seriesGridContent, true, 121485045), 2);
                }
                final List list6 = this.recentlyAdded;
                if (!list6.isEmpty()) {
                    SectionListScope.addItem(sectionListScope2, "header_recently_added", SectionHeaderKey.RECENTLY_ADDED_HEADER, 2);
                    final SectionGridContent sectionGridContent2 = new SectionGridContent(list6, s, gridRenderer, seriesRenderer, selectedKeys, 1);
                    SectionListScope.addItem(sectionListScope2, "grid_recently_added", new ComposableBlock(sectionGridContent2, true, -363460204), 2);
                }
                // The completed section exists only in this mode and is always added last.
                if (!completedList.isEmpty()) {
                    SectionListScope.addItem(sectionListScope2, "header_completed", SectionHeaderKey.COMPLETED_HEADER, 2);
                    final SectionGridContent sectionGridContent3 = new SectionGridContent(completedList, s, gridRenderer, seriesRenderer, selectedKeys, 2);
                    SectionListScope.addItem(sectionListScope2, "grid_completed", new ComposableBlock(sectionGridContent3, true, -848405453), 2);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
