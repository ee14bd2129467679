package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/*
 * SwitchedComposeLambda's types, written from its cases (no other file names them); the connect
 * form (case 0) first: its column spacing, its measure policies, its keyboard options and the
 * password mask.
 */

/** Arrangement.spacedBy(space) (the connect form's column: 16 dp between its rows); the alignment lambda is kept. */
class SpacingElement(space: Float, @JvmField val alignment: Any?) : Arrangement.Vertical by Arrangement.spacedBy(space.dp)

/** A column's measure policy (Columns.a). */
class ElementKey(policy: MeasurePolicy) : MeasurePolicy by policy

/** The keyboard of a text field (KeyboardOptions) by keyboard type: 5 an address (Uri), 7 a password; the mask is its caller's. */
class PaddingSpec(type: Int, defaults: Int) {
    /**
     * Only types 1 to 9 pick a keyboard. Any other number, including 0 and negatives, gives
     * Unspecified.
     */
    @JvmField val options: KeyboardOptions = KeyboardOptions(
        keyboardType = when (type) {
            1 -> KeyboardType.Text
            2 -> KeyboardType.Ascii
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            8 -> KeyboardType.NumberPassword
            9 -> KeyboardType.Decimal
            else -> KeyboardType.Unspecified
        },
    )
}

/** The password field's mask (PasswordVisualTransformation). */
class InputMask : VisualTransformation by PasswordVisualTransformation()

/** A column child's horizontal alignment (ColumnScope.align: the progress indicator centred). */
class IndicatorAlignment(@JvmField val alignment: Alignment.Horizontal)

/** A connect form field's change (kinds 0 to 2: the address, the username, the password): the typed text is kept. */
class ConnectInput(private val viewModel: ConnectViewModel, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(text: Any?): Any? {
        when (kind) {
            // Kind 0 sets e and kind 1 sets d. Every other kind, not just 2, sets f.
            0 -> viewModel.e.setValue(text)
            1 -> viewModel.d.setValue(text)
            else -> viewModel.f.setValue(text)
        }
        // The Function1 result is always Unit.
        return Unit
    }
}

/** The scheme menu's button content (kind 0): the scheme chosen, as text. */
class ConnectLambda(private val kind: Int, private val viewModel: ConnectViewModel) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as androidx.compose.runtime.Composer
        // The body is drawn unless the changed bits under mask 17 read 16 and the composer may
        // skip. In that one case the whole group is skipped.
        if (((changed as Int) and 17) != 16 || !c.skipping) {
            // 0x3FFFE sets default bits 1 to 17, so every argument after the text takes Text's
            // default.
            s37.b(viewModel.c.getValue() as String, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 0x3FFFE)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}

/** A text selection rectangle test (case 1): kind 14 tests overlap, the others whether the centre lies inside. */
class Rect3(@JvmField val n: Int)

/** android.graphics.RectF as Compose's Rect (RectF.toComposeRect). */
object RectConversions {
    @JvmStatic
    fun M(rect: android.graphics.RectF): RectBounds = RectBounds(rect.left, rect.top, rect.right, rect.bottom)
}

/** What a drag moves (case 2): its scope, and the step it takes for each drag amount (an Offset, packed). */
abstract class Presenter {
    abstract fun C0(): kotlinx.coroutines.CoroutineScope

    abstract suspend fun dragBy(amount: Long)
}

/** The drag step of case 2 (kind 0): the presenter moves by the drag amount. */
class PresenterJob(
    private val presenter: Presenter,
    private val amount: DurationValue,
    private val unused: Any?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // amount.a is passed on still packed. The coroutine scope is not read.
        presenter.dragBy(amount.a)
    }
}

/** What a float pair starts (case 27): its scope, and the step it takes for the pair. */
abstract class FloatCallbackHost {
    abstract fun C0(): kotlinx.coroutines.CoroutineScope

    abstract suspend fun onValues(first: Float, second: Float)
}

/** The step of case 27: the host takes the two values. */
class FloatCallbackJob(
    private val host: FloatCallbackHost,
    private val first: Float,
    private val second: Float,
    private val unused: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        host.onValues(first, second)
    }
}

/** A label (case 6: b is its text). */
class LabelHolder(@JvmField val b: String)

/** A heading (case 23: b is its text). */
class Heading(@JvmField val b: String)

/** A titled count (case 17): the title (c) and the number of books (d). */
class CountHolder(@JvmField val c: String, @JvmField val d: Int)

/** A title given by a function (case 18). */
class TitleHolder(private val title: () -> String) {
    /**
     * The function runs on every call, so each call can return a different title.
     */
    fun a(): String = title()
}

/** A bottom sheet's values (material3's SheetValue). */
enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

/** A sheet's measured size (case 21: a packs width high and height low). */
class SheetDragState(@JvmField val a: Long)

/** The facet types' places in the facet header's switch (case 10: 5 is the readaloud facet). */
object FacetSwitchMap {
    /**
     * Each ordinal maps to ordinal + 1 (the fifth entry to 5), so no entry maps to 0. The size
     * follows the entries, so a new facet type gets a slot.
     */
    @JvmField val `$SwitchMap$unnamed$FacetType`: IntArray = IntArray(FacetType.entries.size) { it + 1 }
}
