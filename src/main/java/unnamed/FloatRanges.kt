package unnamed

/** Kotlin's coerceIn for Float under the name its callers give it. */
object FloatRanges {
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
