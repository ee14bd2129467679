package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.testTag

/*
 * The types that ComposeSlotLambda's two bodies read and that no file holds, written from that
 * caller. Its composable body is a Box (testTag "Container") whose content is drawn with a label
 * cut-out (DispatchLambda kind 22); its other body resolves a binding from a descriptor's primary
 * and secondary parts, with a class loader and resolver, which no file describes further: those
 * types keep only what the body reads.
 */

/** Finds a class by name (the class resolver handed to the secondary part's binding). */
fun interface ClassResolver {
    /**
     * Returns null when no class of that name is found; the caller keeps the null as Binding.type.
     */
    fun resolve(name: String): Class<*>?
}

/** The descriptor that ComposeSlotLambda's first body resolves: its primary and secondary parts; EMPTY has neither. */
class BindingDescriptor(@JvmField val primary: PrimaryInfo?, @JvmField val secondary: SecondaryInfo?) {
    companion object {
        /**
         * One shared instance, so a descriptor with neither part can be told apart by identity.
         */
        @JvmField val EMPTY = BindingDescriptor(null, null)
    }
}

/** A descriptor's primary part: its value. */
class PrimaryInfo(@JvmField val value: Any?)

/** The value made from a primary part. */
class PrimaryValue(@JvmField val value: Any?)

/** A descriptor's secondary part: the name of the class it binds. */
class SecondaryInfo(@JvmField val className: String)

/** A binding made from a secondary part: the class found (null when none) and the adapter told of it. */
class Binding(@JvmField val type: Class<*>?, @JvmField val adapter: FlowAdapter?) {
    /** The bound type's name (DeclarationChecker kind 10's label). */
    @JvmField
    val label: String = type?.name ?: ""
}

/** The result of resolving a descriptor: its binding and primary value; EMPTY has neither. */
class BindingResult(@JvmField val binding: Binding?, @JvmField val primary: PrimaryValue?) {
    companion object {
        /**
         * One shared instance, so callers can test for "nothing resolved" by identity.
         */
        @JvmField val EMPTY = BindingResult(null, null)
    }
}

/** What a resolved binding is reported to: the descriptor's index and the callback. */
class FlowAdapter(@JvmField val index: Int, @JvmField val flags: Int, @JvmField val callback: RefCallback) {
    /**
     * Hands the value straight to the callback; the index and flags play no part in it.
     */
    fun report(value: Any?) = callback.invoke(value)
}

/** A callback keeping the last value it was given in a shared slot (kind 7). */
class RefCallback(private val kind: Int, private val ref: MutableRef) : Function1<Any?, Unit> {
    /**
     * kind is never read here: every callback only overwrites the shared slot, so the last value
     * reported wins.
     */
    override fun invoke(value: Any?) {
        ref.value = value
    }
}

/** compose-ui's Modifier.testTag. */
object ModifierTags {
    @JvmStatic
    fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}

/** The empty Modifier (Modifier.Companion) under the files' name. */
object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier

    /** The same under the shrunk name ScreenLambda reads. */
    @JvmField val a: Modifier = Modifier
}

/** A state holding a value (the label's size that the cut-out reads). */
class ValueState(initial: Any?) {
    /**
     * Backed by snapshot state, so a composition that reads getValue() recomposes after setValue.
     */
    private val state = androidx.compose.runtime.mutableStateOf(initial)

    fun getValue(): Any? = state.value

    fun setValue(value: Any?) {
        state.value = value
    }
}

/**
 * A bound property reference (Kotlin's PropertyReference0Impl as the compiler makes it: receiver,
 * owner class, name, JVM signature, flags) whose get calls the getter its signature names.
 */
class PropertyReference(
    private val receiver: Any?,
    private val owner: Class<*>,
    private val name: String,
    private val signature: String,
    private val flags: Int,
) : SizeProvider {
    /**
     * The getter is named by the signature up to '(' (e.g. "getSize()J" gives "getSize"), looked
     * up public and with no arguments; a missing getter throws.
     */
    override fun get(): Any? = owner.getMethod(signature.substringBefore('(')).invoke(receiver)
}

/** What a horizontal placement is asked for: its bias (-1 start, 0 centre, 1 end). */
class SearchRequest(@JvmField val bias: Float)

/** A horizontal placement that Search.create makes (a HorizontalAlignment). */
interface SearchHandle


