package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The untyped flow that the merged flow classes (SwitchFlow, MappedFlow2, CombinedFlow) are and
 * read from: kotlinx's Flow of any value, under the name those files give it.
 */
typealias Flow2 = Flow<Any?>

/** kotlinx's FlowCollector of any value, as the merged flow classes' collect takes it (they import it as FlowCollector). */
typealias AnyFlowCollector = FlowCollector<Any?>

/** Kotlin's Ref.ObjectRef of any value: the holder a collector keeps one value in for one collection (SwitchFlow's ResultHolder). */
typealias AnyRef = Ref.ObjectRef<Any?>
