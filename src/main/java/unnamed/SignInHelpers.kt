package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/* Library helpers under the names SignInCoroutine calls them by; each hands on to the library. */

/** The suspend lambda's two-argument invoke (scope, continuation): kotlin's Function2, which SignInCoroutine calls CoroutineScope3. */
interface TwoArgFunction : Function2<Any?, Any?, Any?>

/**
 * kotlin's error(message): the throw of a resumed state machine without a pending call, which
 * SignInCoroutine calls StateErrors and DownloadAudiobookCoroutine Checks (imported under those names).
 */
object CoroutineStateErrors {
    /**
     * This never returns. The message is the exception's message.
     */
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    /** The same under DownloadAudiobookCoroutine's name. */
    @JvmStatic
    fun failState(message: String): Nothing = throw IllegalStateException(message)
}

/** kotlin's NoWhenBranchMatchedException. */
object WhenErrors {
    /**
     * Both methods throw the same exception under two names for different callers.
     */
    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}

/** Compose's AnimationSpec of a Float. */
typealias AnimationConfig = AnimationSpec<Float>

/** Compose's Animatable of a Float, with animateTo in its compiled form (the mask's defaults: no initial velocity, no block). */
class AnimatableValue(@JvmField val animatable: Animatable<Float, AnimationVector1D>) {
    companion object {
        /**
         * mask is ignored, so initial velocity and the end block always take their defaults. A
         * null target throws NullPointerException. The result is COROUTINE_SUSPENDED while the
         * animation suspends.
         */
        fun animateTo(value: AnimatableValue, target: Float?, spec: AnimationConfig, completion: Continuation<Any?>, mask: Int): Any? =
            (suspend { value.animatable.animateTo(target!!, spec) }).startCoroutineUninterceptedOrReturn(completion)
    }
}
