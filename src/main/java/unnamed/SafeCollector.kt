/*
 * Flow collector with two modes sharing a reference cell. Kind 0 forwards a value only if nothing
 * has been forwarded yet or it differs from the last forwarded value. Kind 1 forwards everything,
 * but stores any thrown error in the cell before rethrowing it.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SafeCollector private constructor(
	val kind: Int,
	val downstream: FlowCollector<Any?>,
	val state: Ref.ObjectRef<Any?>,
) : FlowCollector<Any?>
{
	constructor( factory: Flow<*>, state: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?> ) :
		this( 0, downstream, state )

	constructor( downstream: FlowCollector<Any?>, state: Ref.ObjectRef<Any?> ) :
		this( 1, downstream, state )

	override suspend fun emit(value: Any?)
	{
		when ( kind )
		{
			0 ->
			{
				val previous = state.element
				// Checking for the sentinel lets the first value through even when it is null.
				if ( previous === Sentinel.UNSET || previous != value )
				{
					state.element = value
					downstream.emit( value )
				}
			}

			else ->
			{
				try
				{
					downstream.emit( value )
				}
				catch ( err: Throwable )
				{
					state.element = err
					throw err
				}
			}
		}
	}
}
