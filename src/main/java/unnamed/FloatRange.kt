package unnamed

/** kotlin's closed float range (`start..endInclusive`), under the name its callers construct. */
class FloatRange(start: Float, endInclusive: Float) : ClosedFloatingPointRange<Float> by start.rangeTo(endInclusive)
