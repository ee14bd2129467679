package unnamed

/** Stand-in for the shape that IndicationElement hands to its node; compared by identity only. */
interface IndicationShape
