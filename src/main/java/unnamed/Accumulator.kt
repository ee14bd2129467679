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

  /**
   * The text field's selection owner that DispatchLambda kind 24 (a mouse selection observer)
   * reads through this object (TextFieldSelectionManager's state), null until one is set.
   */
  @JvmField var target: Any? = null

  /**
   * Moves the selection to the text offset under position (a packed offset) in value: the start
   * stays unless isStartHandle, and the new value goes to the owner's callback.
   */
  fun updateSelection(value: TextValue, position: Long, isStartHandle: Boolean, holder: TaskExecutorHolder) {
    // target must already hold a SyncWorker or the cast throws; if there is no layout yet, the
    // call returns and leaves the selection unchanged.
    val owner = target as SyncWorker
    val layout = owner.fieldState?.layoutResult() ?: return
    val offset = layout.result.getOffsetForPosition(position)
    // When the end handle is dragged, the current start is kept as the anchor and only the end
    // follows position.
    val start = if (isStartHandle) offset else TextRange.start(value.selection)
    holder.dragStart = position
    val newValue = TextValue(value.annotated, TextRange.pack(start, offset))
    // The owner's value is set before the callback, so the callback sees the owner already
    // updated.
    owner.value = newValue
    owner.onValueChange?.invoke(newValue)
  }

  override fun equals(c1: TypeConstructor, c2: TypeConstructor): Boolean {
    if (c1 == c2) return true
    val d1 = c1.declarationDescriptor
    val d2 = c2.declarationDescriptor
    // Only type parameters get the looser equivalence check; constructors of any other kind match
    // only when they are equal.
    if (d1 !is TypeParameterDescriptor || d2 !is TypeParameterDescriptor) return false
    return DescriptorEquivalenceForOverrides.INSTANCE.areTypeParametersEquivalent(
      d1,
      d2,
      allowCopiesFromTheSameDeclaration,
    ) { x, y -> x == a && y == b }
  }
}
