package unnamed

import kotlinx.datetime.format.DateTimeFormatBuilder

/**
 * A kotlinx-datetime UTC-offset format builder as the files hand it to their format steps
 * (ValueMapper cases 8 to 16, the ISO offset formats): accept adds literal text that parsing also
 * takes, and the statics add the offset's hours, minutes and seconds (two digits each).
 */
class Node2(@JvmField val builder: DateTimeFormatBuilder.WithUtcOffset) : StringConsumer {

  override fun accept(str: String) {
    // The text is written as is and must match literally when parsing.
    builder.chars(str)
  }

  companion object {
    @JvmStatic
    fun appendHours(node: Node2) {
      node.builder.offsetHours()
    }

    @JvmStatic
    fun appendMinutes(node: Node2) {
      node.builder.offsetMinutesOfHour()
    }

    @JvmStatic
    fun appendSeconds(node: Node2) {
      node.builder.offsetSecondsOfMinute()
    }
  }
}
