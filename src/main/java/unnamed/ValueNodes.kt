package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

/*
 * Stand-ins for the nodes that the ValueElement / ValueNodeElement copies create (each file names
 * its node ValueNode through an import alias): each keeps only the fields its element writes.
 */

/** ValueNodeElement's node: holds the properties block. */
class PropertiesNode(var propertiesBlock: Function1<*, *>) : Modifier.Node()

/** ValueNodeElement3's node: holds the callback that is handed the observer. */
class CallbackNode : Modifier.Node() {
    /**
     * Null until the element sets it, so readers must check first.
     */
    var callback: Function1<ValueObserver, Unit>? = null
}

/** ValueElement's node: holds the value it is given and takes a new one through updateValue. */
class ValueHolderNode(var value: Any?) : Modifier.Node() {
    /**
     * Stores the value without comparing, so an equal value is simply stored again.
     */
    fun updateValue(value: Any?) {
        this.value = value
    }
}

/** ValueElement2's node: holds the value; onValueChanged runs after the element sets a new one. */
class ChangedValueNode : Modifier.Node() {
    var value: Any? = null

    /**
     * Called only after the value is set, so it sees the new value.
     */
    fun onValueChanged() {
        // The node only keeps the value; nothing is derived from it.
    }
}

/** ValueNodeElement2's base: a ModifierNodeElement over plain Modifier.Node. */
typealias NodeOverElement = ModifierNodeElement<Modifier.Node>

/** ValueElement3's node: holds the animation spec. */
class SpecNode(var spec: Spec) : Modifier.Node()

/** ValueElement3's style slots: both stand at -1f, as its hashCode hashes them. */
object ElementStyles {
    // One value serves both slots, so the two hash alike.
    val defaultStyle: Float = -1f
}
