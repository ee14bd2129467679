/*
 * Pagination callback for an EPUB reader. Each loaded page bumps a shared counter and, once a
 * navigator is available, launches an EpubNavigatorTask in the given scope with the resource hrefs
 * and the locator state.
 */
package unnamed;

import org.readium.r2.navigator.epub.EpubNavigatorFragment;

public final class PageLoadedListener implements EpubNavigatorFragment.PaginationListener {

    public final MutableValueHolder pageCount;
    public final MutableValueHolder navigatorRef;
    public final TaskScope scope;
    public final String[] resourceHrefs;
    public final MutableValueHolder locatorState;

    public PageLoadedListener(MutableValueHolder pageCount, MutableValueHolder navigatorRef, TaskScope scope, String[] resourceHrefs, MutableValueHolder locatorState) {
        this.pageCount = pageCount;
        this.navigatorRef = navigatorRef;
        this.scope = scope;
        this.resourceHrefs = resourceHrefs;
        this.locatorState = locatorState;
    }

    @Override public void onPageLoaded() {
        // The count rises even when no navigator is set yet, so it counts page loads rather than
        // launched tasks.
        pageCount.setValue(((Number) pageCount.getValue()).intValue() + 1);
        final EpubNavigatorFragment navigator = (EpubNavigatorFragment) navigatorRef.getValue();
        if (navigator == null) return;
        CoroutineBuilders.launch(scope, null, null, new EpubNavigatorTask(resourceHrefs, navigator, locatorState, null), 3);
    }
}
