package unnamed

import kotlinx.datetime.format.char
import kotlinx.datetime.format.optional

/**
 * kotlinx-datetime's format-builder steps that Java cannot call by name (char is a Java keyword):
 * a literal character, and an optional section that prints ifZero when all its fields are zero.
 */
object CharUtils {
  @JvmStatic
  fun appendChar(node: Node2, value: Char) {
    node.builder.char(value)
  }

  @JvmStatic
  fun optional(node: Node2, ifZero: String, block: (Any?) -> Any?) {
    node.builder.optional(ifZero) { block(Node2(this)) }
  }
}
