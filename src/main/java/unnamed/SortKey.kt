package unnamed

/** Stand-in for the key that SortOptionsKey hands to its node; compared by equality only. */
interface SortKey
