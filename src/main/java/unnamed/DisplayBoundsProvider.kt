package unnamed

/** androidx.window's WindowMetricsCalculatorCompat as the bounds calculators name it: its log tag. */
object DisplayBoundsProvider {
  /**
   * The log tag text; messages from the bounds calculators appear under it.
   */
  @JvmField
  val TAG: String = "WindowMetricsCalculatorCompat"
}
