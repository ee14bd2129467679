package unnamed

/**
 * Thrown by a lambda that must not be called (LambdaDispatcher case 14, the one built for a query
 * runner); kind says which one.
 */
class UnsupportedOperationError(@JvmField val kind: Int) : UnsupportedOperationException("Not supported (kind $kind)")
