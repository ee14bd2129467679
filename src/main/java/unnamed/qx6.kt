package unnamed

import kotlin.coroutines.Continuation

/**
 * The standard library's suspend-lambda base under the obfuscated name that the decompiled lambdas
 * extend (FilteredListContinuation, ItemFilterContinuation): the build's [SuspendLambda].
 */
abstract class qx6(arity: Int, completion: Continuation<*>?) : SuspendLambda(arity, completion)
