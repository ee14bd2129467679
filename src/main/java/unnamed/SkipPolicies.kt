package unnamed

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState

/**
 * kotlin-reflect's supertype policies as the subtype check names them: STOP does not go on to a
 * node's supertypes, EXPAND goes on with their lower bounds, EXPAND_UPPER with their upper bounds.
 */
object SkipPolicies {
  @JvmField
  val STOP: TypeCheckerState.SupertypesPolicy = TypeCheckerState.SupertypesPolicy.None.INSTANCE

  /**
   * A flexible supertype is followed by its lower bound here and by its upper bound under
   * EXPAND_UPPER.
   */
  @JvmField
  val EXPAND: TypeCheckerState.SupertypesPolicy = TypeCheckerState.SupertypesPolicy.LowerIfFlexible.INSTANCE

  @JvmField
  val EXPAND_UPPER: TypeCheckerState.SupertypesPolicy = TypeCheckerState.SupertypesPolicy.UpperIfFlexible.INSTANCE
}
