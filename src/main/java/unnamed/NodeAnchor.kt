package unnamed

/** Stand-in for the anchor that NodeElement2 hands to its node; compared by identity only. */
interface NodeAnchor
