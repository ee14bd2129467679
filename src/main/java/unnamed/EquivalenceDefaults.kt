package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

/**
 * The default owner check of DescriptorEquivalenceForOverrides' type-parameter comparison: two
 * callable owners are never taken as equivalent.
 */
object EquivalenceDefaults {
  /**
   * Returns false for every pair, so no two owners ever match, whatever descriptors come in.
   */
  @JvmField
  val typeEqualityCheck: (DeclarationDescriptor, DeclarationDescriptor) -> Boolean = { _, _ -> false }
}
