package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorEquivalenceForOverrides
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker

/**
 * The type-constructor equality of DescriptorEquivalenceForOverrides' callable comparison
 * (kind 2): equal constructors match, and two type parameters match when they are equivalent
 * with a and b taken as the same owner.
 */
class Accumulator(
  @JvmField val kind: Int,
  @JvmField val a: CallableDescriptor,
  @JvmField val b: CallableDescriptor,
  @JvmField val allowCopiesFromTheSameDeclaration: Boolean,
) : KotlinTypeChecker.TypeConstructorEquality {

  override fun equals(c1: TypeConstructor, c2: TypeConstructor): Boolean {
    if (c1 == c2) return true
    val d1 = c1.declarationDescriptor
    val d2 = c2.declarationDescriptor
    if (d1 !is TypeParameterDescriptor || d2 !is TypeParameterDescriptor) return false
    return DescriptorEquivalenceForOverrides.INSTANCE.areTypeParametersEquivalent(
      d1,
      d2,
      allowCopiesFromTheSameDeclaration,
    ) { x, y -> x == a && y == b }
  }
}
