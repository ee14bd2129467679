package unnamed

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
				// Kind 0 freezes the state the block returns, so later edits to it are refused.
				val newState = block( value ) as Preferences
				( newState.frozen.value as AtomicBoolean ).set( true )
				newState
			}

			1 ->
			{
				val oldState = value as Preferences
				// Kind 1 hands the block an unfrozen copy, leaving the old state unchanged.
				val newState = Preferences( LinkedHashMap( oldState.asMap() ), false )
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
