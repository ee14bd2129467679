package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * The members that a deserialized class gets beside its own (kotlin-reflect's
 * AdditionalClassPartsProvider, under the names that CompositionLocals implements).
 */
interface ExtraMembersProvider {
  /**
   * The results are Collection<Any?>, so their element types are not checked at compile time.
   */
  fun additionalClassMembers(vi: ClassDescriptor): Collection<Any?>

  fun additionalConstructors(vi: ClassDescriptor): Collection<Any?>

  fun additionalFunctionNames(vi: ClassDescriptor): Collection<Any?>

  /**
   * Unlike the other three members, this one takes the Name before the class.
   */
  fun additionalFunctions(eo: Name, vi: ClassDescriptor): Collection<Any?>
}
