package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.reflect.jvm.internal.impl.types.AbstractNullabilityChecker
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker

/**
 * Steps that CompositionLocals calls under these names: kotlin-reflect's nullability searches
 * over a type's supertypes (AbstractNullabilityChecker), and coroutines' coroutineScope.
 */
object SharedUtils {
  /** Whether some supertype of type, reached under policy, is not nullable. */
  @JvmStatic
  fun isReachableWithPolicy(
    state: TypeCheckerState,
    type: RigidTypeMarker,
    policy: TypeCheckerState.SupertypesPolicy,
  ): Boolean = AbstractNullabilityChecker.INSTANCE.hasNotNullSupertype(state, type, policy)

  /** Whether constructor is reached from start through supertypes that are not marked nullable. */
  @JvmStatic
  fun reachesConstructor(state: TypeCheckerState, start: RigidTypeMarker, constructor: TypeConstructorMarker): Boolean =
    AbstractNullabilityChecker.INSTANCE.hasPathByNotMarkedNullableNodes(state, start, constructor)

  /** Runs block in a new coroutine scope and returns its result when all its children end. */
  suspend fun <T> inScope(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)
}
