package unnamed

import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize as materializeComposed
import kotlin.coroutines.CoroutineContext

/* kotlinx.coroutines under the name that ChapterNavigator and AudioPlaybackManager give it (Java can alias no type); it hands on to the library. */

object ComposeUtils {
    /** compose-animation's Float.VectorConverter, the converter of FloatAnimationState's target-based animation. */
    @JvmField
    val defaultSpec: androidx.compose.animation.core.TwoWayConverter<Float, androidx.compose.animation.core.AnimationVector1D> =
        Float.VectorConverter
    /** The annotation found under the key: the value when it is one (DeclarationChecker kind 5). */
    @JvmStatic
    fun findAnnotation(key: Any?, value: Any?): AnnotationEntry? = value as? AnnotationEntry

    /** compose-ui's materializeModifier under the name ComposableLambdaSwitch's icon box calls. */
    @JvmStatic
    fun materializeModifier(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        yx7.L(composer, modifier)

    /** material-icons' Filled.Close (ComposableLambdaSwitch's footnote close button). */
    @JvmStatic
    fun closeIcon(): androidx.compose.ui.graphics.vector.ImageVector = yx7.v()

    /**
     * The body that ComposableLambdaSwitch kind 0 restarts with its updated flags: the app's loading
     * spinner at its defaults. No file shows which composable it is; this is a guess.
     */
    @JvmStatic
    fun emit(changed: Int, composer: androidx.compose.runtime.Composer) = ProgressIndicators.CircularProgress(null, composer, changed)

    /**
     * The shared base dimension that DimensionDefaults takes its default elevation from, in dp. No
     * file gives its value; 0 is material3's default Surface elevation, a guess.
     */
    @JvmField
    val baseDimension: Float = 0f

    /** compose-ui's materializeModifier (the modifier's composed parts resolved), as ComposeSlotLambda's Box calls it. */
    @JvmStatic
    fun applyModifier(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        yx7.L(composer, modifier)
    /** compose-ui's materializeModifier under the name and type the list screens use. */
    @JvmStatic
    fun composed(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): Alignment =
        Alignment.of(yx7.L(composer, modifier))

    /** compose-runtime's mutableStateOf (structural equality), as LazyListDefaults calls it. */
    @JvmStatic
    fun stateOf(value: Any?): androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)

    /** IntSize.toSize: a packed int size as a packed float size. */
    @JvmStatic
    fun toSize(intSize: Long): Long {
        // Example: 0x0000000A_00000014 gives width 10f and height 20f. Their float bits then go
        // back in the same places: width high, height low.
        val width = (intSize shr 32).toInt().toFloat()
        val height = (intSize and 0xFFFFFFFFL).toInt().toFloat()
        // The low half is masked so that a float with its sign bit set does not fill the high 32
        // bits.
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** CoroutineScope(context). */
    @JvmStatic
    fun scopeOf(context: CoroutineContext): TaskScope = TaskScope(context)

    /** Composer.materialize(modifier): the modifier with its composed parts resolved (AudiobookPlayerLambda). */
    @JvmStatic
    fun materialize(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): UiModifier =
        UiModifier(yx7.L(composer, modifier))

    /** materializeModifier under the shrunk name (the connect form's nodes), as a ModifierChain. */
    @JvmStatic
    fun L(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): ModifierChain =
        ModifierChain(yx7.L(composer, modifier))

    /** The player's message banner (PlayerScreen.messageBanner). */
    @JvmStatic
    fun messageBanner(changed: Int, composer: androidx.compose.runtime.Composer) = PlayerScreen.messageBanner(changed, composer)

    /** The player's chapters button (PlayerScreen.chapterControls). */
    @JvmStatic
    fun chapterControls(chapterCount: Int, onOpen: NoArgFunction, onClose: NoArgFunction, composer: androidx.compose.runtime.Composer, changed: Int) =
        PlayerScreen.chapterControls(chapterCount, onOpen, onClose, composer, changed)

    /** navigation's navArgument (the argument's name and its builder block), held as the route table's NamedArgument. */
    @JvmStatic
    fun navArgument(builder: kotlin.jvm.functions.Function1<androidx.navigation.NavArgumentBuilder, Unit>, name: String): NamedArgument =
        NamedArgument(androidx.navigation.navArgument(name) { builder.invoke(this) })

    /** kotlinx's CoroutineScope of a context (TaskAdapter's launch). */
    @JvmStatic
    fun toScope(context: CoroutineContext): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(context)
}
