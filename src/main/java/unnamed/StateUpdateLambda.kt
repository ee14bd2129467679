/*
 * Adapts a suspending block to preference updates. Kind 0 freezes and returns the preferences the
 * block produces. Kind 1 runs the block on a mutable copy and returns that copy. Other kinds
 * discard the block's result.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences as Preferences
import java.util.concurrent.atomic.AtomicBoolean

class StateUpdateLambda(
	val block: suspend (Any?) -> Any?,
	val kind: Int,
)
{
	suspend operator fun invoke( value: Any? ): Any? =

		when ( kind )
		{
			0 ->
			{
				val newState = block( value ) as Preferences
				PreferencesFreezer.freeze( newState )
				newState
			}

			1 ->
			{
				val oldState = value as Preferences
				val newState = oldState.toMutablePreferences()
				block( newState )
				newState
			}

			else ->
			{
				block( value )
				Unit
			}
		}
}
