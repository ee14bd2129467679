/*
 * Bundles the items API, book repository, token provider and preference keys into a `ViewModel`.
 */
package unnamed

import androidx.lifecycle.ViewModel as StateOwner

class SessionDependencies(
    val repo: ItemsApi,
    val readerPrefs: BookRepository,
    val tokenProvider: TokenProvider,
    val keys: PrefsKeys
) : StateOwner()
