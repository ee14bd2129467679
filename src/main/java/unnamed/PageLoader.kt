/*
 * Splits the deduplicated primary and secondary entries into loaded and not-yet-loaded groups,
 * resolves each through the books store and stores both in one PageLoadResult.
 */
package unnamed

class PageLoader(private val repo: PageRepository) {
    suspend fun run() {
        val pages = repo.pages
        // toSet keeps first-seen order, so an entry present in both loaded lists appears once.
        val done = (pages.primaryLoaded.items() + pages.secondaryLoaded.items()).toSet().toList()
        // A hash set of the same entries, so the pending filter checks membership without scanning
        // a list.
        val doneSet = (pages.primaryLoaded.items() + pages.secondaryLoaded.items()).toSet().toList().toHashSet()
        // entries of the primary and secondary lists that are not loaded yet
        val pending = (pages.primary.items() + pages.secondary.items()).toSet().toList().filter { !doneSet.contains(it) }

        // Entries whose lookup returns null are dropped, so results can be shorter than done.
        val results = done.map { pathPair ->
            repo.books.fetchItemForLibrary(pathPair.a, pathPair.b)?.let {
                PathPair(pathPair.a, it, repo.pages.pathFor(pathPair.a, pathPair.b))
            }
        }.filterNotNull()

        val items = pending.map { pathPair ->
            repo.books.fetchItemForLibrary(pathPair.a, pathPair.b)?.let {
                PathPair(pathPair.a, it, repo.pages.pathFor(pathPair.a, pathPair.b))
            }
        }.filterNotNull()

        // Loaded entries are passed first and pending entries second.
        repo.results.set(null, PageLoadResult(results, items))
    }
}
