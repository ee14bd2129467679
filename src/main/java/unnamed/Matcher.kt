package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

/**
 * kotlin-reflect's OverridingUtil built with the given type-constructor equality: match tells
 * whether sub can override sup.
 */
class Matcher private constructor(private val utilOrNull: OverridingUtil?, @JvmField val kind: Int) : (Any?) -> Any? {
  /**
   * Uses the default type refiner with the given equality. Kind -1 makes invoke hand back its
   * argument unchanged.
   */
  constructor(axioms: KotlinTypeChecker.TypeConstructorEquality) :
    this(OverridingUtil.create(KotlinTypeRefiner.Default.INSTANCE, axioms), -1)

  /**
   * The merged one-argument lambdas by kind (DispatchLambda2): 4 picks the destinations that have a
   * route (the start of a graph walk), 19 gives a readaloud pair's key (its name).
   */
  constructor(kind: Int) : this(null, kind)

  /**
   * Only the checker constructor sets it, so calling match on a lambda instance throws
   * NullPointerException.
   */
  private val util: OverridingUtil get() = utilOrNull!!

  override fun invoke(p: Any?): Any? = when (kind) {
    // True only when the destination has a route.
    4 -> (p as Destination).route != null
    19 -> (p as SyncedPair).name
    else -> p
  }

  fun match(
    sup: CallableDescriptor,
    sub: CallableDescriptor,
    subClass: ClassDescriptor?,
    checkReturnType: Boolean,
  ): OverridingUtil.OverrideCompatibilityInfo = util.isOverridableBy(sup, sub, subClass, checkReturnType)
}
