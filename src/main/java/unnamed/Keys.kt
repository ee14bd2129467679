package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey

/**
 * Semantics keys that the files' semantics lambdas set. marker is the Unit-valued key of
 * ValueMapper case 0, which no file names otherwise: a key of the app's own.
 */
object Keys {
  /**
   * A Unit-valued key carries no data: a node is marked just by holding it. The names given here
   * are the names the keys report.
   */
  @JvmField
  val marker = SemanticsPropertyKey<Unit>("marker")

  /** The Unit-valued key of DispatchFunction2 kinds 22 and 23, which no file names otherwise: a key of the app's own. */
  @JvmField
  val SOURCES = SemanticsPropertyKey<Unit>("sources")
  /** The scope tag of a Range (DispatchFunction3 kind 0), a key of the app's own. */
  @JvmField
  val TAG = SemanticsPropertyKey<ScopeTag>("tag")

  /** compose-ui's SemanticsProperties.IsTraversalGroup as LayoutTreeUtils keys a semantics node's properties. */
  @JvmField
  val KEY = Key("IsTraversalGroup")

  /** compose-ui's SemanticsProperties.TraversalIndex as LayoutTreeUtils' node comparator reads it. */
  @JvmField
  val TRAVERSAL_INDEX = Key("TraversalIndex")
}
