package unnamed

/** Stand-in for the source that NodeElement2 hands to its node; compared by identity only. */
interface SourceSpec
