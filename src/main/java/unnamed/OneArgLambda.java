package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * kotlin's Function1 under the shrunk name ContinuationState keeps its owner by: a suspend block in
 * its compiled form (a function of the continuation it runs in), which FlowUtils.g runs.
 */
public interface OneArgLambda extends Function1<Object, Object> {
}
