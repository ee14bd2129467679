@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * PointerHandler's parts, written from its two kinds (a tap and a horizontal drag over the same
 * area, each handing a value to the handler): the value at a pointer's x is its share of the
 * area's width, clamped to 0..1, times the handler's scale.
 */

/** The value at x for an area of the scope's width: x's share of the width (0..1) times scale. */
internal fun valueAt(x: Float, scale: Double, scope: PointerInputScope): Double {
    val width = scope.size.width
    // A zero or negative width would divide to infinity or NaN, so it gives 0. Out-of-area x is
    // clamped: x 150 over width 100 gives share 1.
    val share = if (width <= 0) 0f else (x / width).coerceIn(0f, 1f)
    // For example, x 25 over width 100 with scale 2.0 gives 0.5.
    return share * scale
}

/** PointerHandler kind 0's tap callback: the handler gets the value at the tap's x. */
class bf5(@JvmField val scale: Double, @JvmField val handler: Function1<*, *>, @JvmField val scope: PointerInputScope) : (Offset) -> Unit {
    /**
     * The handler's type is erased, so it is cast to take Any?. It always receives a Double.
     */
    override fun invoke(position: Offset) {
        (handler as (Any?) -> Any?).invoke(valueAt(position.x, scale, scope))
    }
}

/** PointerHandler kind 1's drag callback: the handler gets the value at the dragged pointer's x. */
class df5(@JvmField val scale: Double, @JvmField val handler: Function1<*, *>, @JvmField val scope: PointerInputScope) : (PointerInputChange, Float) -> Unit {
    /**
     * amount, the drag step, is not read: only where the pointer is now decides the value.
     */
    override fun invoke(change: PointerInputChange, amount: Float) {
        (handler as (Any?) -> Any?).invoke(valueAt(change.position.x, scale, scope))
    }
}

/** The pointer-input steps PointerHandler calls with its own continuation. */
object PointerInputSteps {
    /** detectTapGestures with only onTap given (the other callbacks at their defaults). */
    @JvmStatic
    fun detectTaps(scope: PointerInputScope, onTap: Function1<*, *>, completion: Continuation<*>): Any? {
        // onTap's erased type is cast back so detectTapGestures accepts it. The other tap
        // callbacks keep their defaults.
        val body: suspend PointerInputScope.() -> Unit = { detectTapGestures(onTap = onTap as (Offset) -> Unit) }
        // Returns Unit if detection ends without suspending. Otherwise it returns
        // COROUTINE_SUSPENDED and resumes completion later.
        return body.startCoroutineUninterceptedOrReturn(scope, completion as Continuation<Unit>)
    }

    /** awaitEachGesture(block): block runs for each gesture, restarting once all pointers are up. */
    @JvmStatic
    fun eachGesture(scope: PointerInputScope, block: Function2<*, *, *>, completion: Continuation<*>): Any? {
        // The cast holds only for a suspend lambda on AwaitPointerEventScope. Any other block
        // fails when first invoked.
        val gesture = block as suspend AwaitPointerEventScope.() -> Unit
        val body: suspend PointerInputScope.() -> Unit = { awaitEachGesture(gesture) }
        return body.startCoroutineUninterceptedOrReturn(scope, completion as Continuation<Unit>)
    }
}
