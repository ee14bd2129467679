/*
 * Runs one of two flow steps for an owner flow. Kind 0 applies the owner's transform to the
 * collector and the stored input. Kind 1 collects the owner's upstream through an
 * EpubNavigationCollector, which is built from a fresh result holder, the scope, the owner and the
 * collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref.ObjectRef as MutableRef
import unnamed.LatestFlow as FlowHolder2

class CollectingAction private constructor(
    val kind: Int,
    val owner: FlowHolder2,
    val collector: FlowCollector<Any?>,
    var input: Any?
)
{
    /**
     * Only this three-argument form keeps an input, and kind 0 reads it in invoke.
     */
    constructor( owner: FlowHolder2, collector: FlowCollector<Any?>, input: Any? ) :
        this( 0, owner, collector, input )

    constructor( owner: FlowHolder2, collector: FlowCollector<Any?> ) :
        this( 1, owner, collector, null )

    suspend operator fun invoke(scope: CoroutineScope?): Unit =

        when ( kind )
        {
            0 -> owner.transform( collector, input )

            else ->
            {
                val result = MutableRef<Any?>()
                val downstream = EpubNavigationCollector( result, scope, owner, collector, 0 )
                // Kind 1 never reads the input, so the reference is dropped before the possibly
                // long collection starts.
                input = null
                owner.upstream.collect( downstream )
            }
        }
}
