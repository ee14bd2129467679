package unnamed

/** Stand-in for the alignment that NodeElement2 hands to its node; compared by identity only. */
interface AlignmentSpec
