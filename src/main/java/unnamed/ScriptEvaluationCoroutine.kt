/*
 * Suspend wrapper that runs a JavaScript string in an EPUB navigator fragment.
 */
package unnamed

import org.readium.r2.navigator.epub.EpubNavigatorFragment

internal suspend fun evaluateScript(navigatorFragment: EpubNavigatorFragment, script: String) {
    navigatorFragment.evaluateJavascript(script)
}
