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
class Matcher(axioms: KotlinTypeChecker.TypeConstructorEquality) {
  private val util = OverridingUtil.create(KotlinTypeRefiner.Default.INSTANCE, axioms)

  fun match(
    sup: CallableDescriptor,
    sub: CallableDescriptor,
    subClass: ClassDescriptor?,
    checkReturnType: Boolean,
  ): OverridingUtil.OverrideCompatibilityInfo = util.isOverridableBy(sup, sub, subClass, checkReturnType)
}
