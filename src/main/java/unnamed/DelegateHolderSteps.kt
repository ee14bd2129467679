package unnamed

/*
 * The steps of DelegateHolder2 that act on it or hand on to ComposeHelpers: the property
 * references kotlin-reflect's callable visitor makes (their accessors are ComposeHelpers'
 * property callers), the drag block of create, and the launched animation step.
 */

/** A property reference made by the visitor: its container, descriptor and getter. */
open class CreatedProperty(
    @JvmField val container: DeclarationContainer,
    @JvmField val descriptor: PropertyDescriptor,
    @JvmField val overrideState: CallableOverrideState,
) {
    /** The reference (unbound) that the property's accessors are made for. */
    val reference: ReflectedProperty
        get() = ReflectedProperty(container, descriptor, null, kotlin.jvm.internal.CallableReference.NO_RECEIVER)

    /** The getter's caller (ComposeHelpers.createPropertyAccessors). */
    fun getter(): Caller = ComposeHelpers.createPropertyAccessors(PropertyDescriptorRef(reference, true), true)
}

/** A mutable property reference: also has a setter. */
open class CreatedMutableProperty(
    container: DeclarationContainer,
    descriptor: PropertyDescriptor,
    overrideState: CallableOverrideState,
) : CreatedProperty(container, descriptor, overrideState) {
    /**
     * The setter's caller. Passing false both to the reference wrapper and to the factory selects
     * the setter, as true selects the getter.
     */
    fun setter(): Caller = ComposeHelpers.createPropertyAccessors(PropertyDescriptorRef(reference, false), false)
}

/**
 * These kinds differ only by class. Each gets its getter and reference from CreatedProperty
 * unchanged.
 */
class Property0Impl(c: DeclarationContainer, d: PropertyDescriptor, s: CallableOverrideState) : CreatedProperty(c, d, s)
class Property1Impl(c: DeclarationContainer, d: PropertyDescriptor, s: CallableOverrideState) : CreatedProperty(c, d, s)
class Property2Impl(c: DeclarationContainer, d: PropertyDescriptor, s: CallableOverrideState) : CreatedProperty(c, d, s)
class PropertyWithContext(c: DeclarationContainer, d: PropertyDescriptor, s: CallableOverrideState) : CreatedProperty(c, d, s)
/**
 * The mutable kinds also differ only by class, and each adds CreatedMutableProperty's setter.
 */
class MutableProperty0Impl(c: DeclarationContainer, d: PropertyDescriptor, s: CallableOverrideState) : CreatedMutableProperty(c, d, s)
class MutableProperty1Impl(c: DeclarationContainer, d: PropertyDescriptor, s: CallableOverrideState) : CreatedMutableProperty(c, d, s)
class MutableProperty2Impl(c: DeclarationContainer, d: PropertyDescriptor, s: CallableOverrideState) : CreatedMutableProperty(c, d, s)
class MutablePropertyWithContext(c: DeclarationContainer, d: PropertyDescriptor, s: CallableOverrideState) : CreatedMutableProperty(c, d, s)

/**
 * The drag block of DelegateHolder2.create: moves the drag state's offset to the anchor of the
 * value that the step's state machine carries (its first value), when the state has that anchor.
 */
class ReadingStateEmitter(
    @JvmField val owner: Any?,
    @JvmField val stateMachine: Any?,
    completion: Any?,
) : suspend (androidx.compose.foundation.gestures.AnchoredDragScope, Any?) -> Unit {
    override suspend fun invoke(scope: androidx.compose.foundation.gestures.AnchoredDragScope, anchors: Any?) {
        // Throws ClassCastException unless owner is a DelegateHolder2 whose secondary is an
        // AnchoredDragState.
        val state = (owner as DelegateHolder2).secondary as AnchoredDragState
        val target = (stateMachine as SuspendStateMachine2).first
        // A value with no anchor leaves the offset where it is, so positionOf is only asked for a
        // value that has a position.
        if (state.anchorMap.positionsByValue.containsKey(target)) {
            // The second argument is the last known velocity, here zero.
            scope.dragTo(state.anchorMap.positionOf(target), 0f)
        }
    }
}

/**
 * The launched steps merged by kind: 6 a focused reader node brought into view (its owner a
 * FocusTrackingNode); 10 DelegateHolder2's animation step, whose offset settles back to zero and
 * stops (the stand-in animations have no frame clock, so it settles at once).
 */
class DispatchingSuspendLambda(
    @JvmField val kind: Int,
    completion: Any?,
    @JvmField val owner: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Every kind other than 6 is taken as the animation step.
        if (kind == 6) {
            (owner as FocusTrackingNode).bringIntoView?.invoke()
            return
        }
        val holder = owner as DelegateHolder2
        val state = holder.secondary as AnimatedValueState
        // Replaces the state rather than changing it: value and velocity are zero, both times are
        // Long.MIN_VALUE and the running flag is false.
        holder.secondary = AnimatedValueState(state.converter, 0f, ValueVector(0f), Long.MIN_VALUE, Long.MIN_VALUE, false)
    }
}

