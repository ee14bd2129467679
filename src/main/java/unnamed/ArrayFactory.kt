package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * The type steps of constant arrays, chosen by kind; kind 10 gives the module's array type of
 * the primitive (ConstantValueFactory's array of primitives). The other kinds come with their
 * callers.
 */
class ArrayFactory(@JvmField val kind: Int, @JvmField val type: PrimitiveType) : (ModuleDescriptor) -> KotlinType {
  override fun invoke(module: ModuleDescriptor): KotlinType =
    when (kind) {
      // Uses the module's own built-ins, so INT gives that module's IntArray type.
      10 -> module.builtIns.getPrimitiveArrayKotlinType(type)
      else -> throw IllegalStateException("ArrayFactory kind $kind is not in the build")
    }
}
