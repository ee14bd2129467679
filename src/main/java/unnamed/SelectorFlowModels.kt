package unnamed

/*
 * SelectorFlow's inputs and outputs other than a library's order (label 1), in no file; written
 * from it. The file names the first three TextItem, SyncResult and SyncSummary, names that other
 * files give other classes, so it imports them under those names.
 */

/** Label 0: an item of a named list; the first four non-blank texts are forwarded with the name. */
class TitledItem(@JvmField val text: String?)

/** Label 2: what one sync of a named source did: the items added and updated, and the link changes. */
class SourceSyncResult(
    @JvmField val added: List<Any?>,
    @JvmField val updated: List<Any?>,
    @JvmField val changes: List<LinkChange>,
)

/** One link change of a sync: merged into an existing link or not. */
fun interface LinkChange {
    /**
     * Changes that answer true count as merged; the rest count as unmerged. For example, 5 changes
     * with 2 merged give 3 unmerged.
     */
    fun isMerged(): Boolean
}

/** Label 2's count of a sync: added, updated, merged and unmerged (changes less merged). */
data class SourceSyncSummary(val added: Int, val updated: Int, val merged: Int, val unmerged: Int)

/** Label 3: the selection of one group of a map of groups; a missing group selects nothing. */
class SelectionGroup(@JvmField val selected: Set<Any?>)
