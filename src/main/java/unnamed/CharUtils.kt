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

  /** char(value) on a LocalDate/LocalTime format being built (CompositionDefaultsFactory). */
  @JvmStatic
  fun appendChar(builder: FormatSteps, value: Char) {
    builder.appendChar(value)
  }

  /** alternativeParsing(*alternatives) { primary } on a format being built (CompositionDefaultsFactory). */
  @JvmStatic
  fun appendAlternatives(builder: FormatSteps, alternatives: Array<BuilderAction>, primary: BuilderAction) {
    builder.appendAlternatives(alternatives, primary)
  }

  @JvmStatic
  fun optional(node: Node2, ifZero: String, block: (Any?) -> Any?) {
    // The block gets a new Node2 around the optional section's builder, so steps it adds land
    // inside that section, not after it.
    node.builder.optional(ifZero) { block(Node2(this)) }
  }

  /**
   * NavContentLambda's connect prompt: a full-width material3 Button (handed on to NavButtons,
   * since a composable is called from Java), with the caller's bits.
   */
  @JvmStatic
  fun navItem(
    onClick: Function0<*>,
    modifier: androidx.compose.ui.Modifier?,
    enabled: Boolean,
    shape: Any?,
    colors: Any?,
    elevation: Any?,
    border: Any?,
    contentPadding: Any?,
    content: Function3<*, *, *, *>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
  ) {
    // shape, colors, elevation, border and contentPadding are not passed on; NavButtons gets only
    // the rest.
    NavButtons.button(onClick, modifier, enabled, content, composer, changed, defaults)
  }
}
