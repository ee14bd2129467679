package unnamed

import androidx.compose.ui.semantics.CollectionInfo

/**
 * Stand-in for the semantic state of a lazy list that NodeElement hands to its node (foundation's
 * own is internal): the collection info that the node reports.
 */
interface SemanticState {
    /**
     * Read by the node each time it reports its collection semantics.
     */
    fun collectionInfo(): CollectionInfo
}
