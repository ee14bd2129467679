/*
 * Closes a scope owner, and runs a scope's work in that scope's own context only while it is still
 * open.
 */
package unnamed

import kotlinx.coroutines.withContext as runInContext

internal suspend fun closeScope(owner: ScopeOwner) {
    owner.close()
}

internal suspend fun runInScope(scope: ClosableScope): Any? {
    if (!scope.closed.get()) {
        return runInContext(scope.context) { scope.execute() }
    } else {
        error("This scope has already been closed.")
    }
}
