package org.readium.r2.navigator

/**
 * Stand-in for Readium's navigator that draws decorations (Readium is not served here): the
 * app's search highlighter replaces the decorations of one named group at a time, passing an
 * empty list to clear that group.
 */
interface DecorableNavigator {

    /**
     * Not a suspend function in this stub, unlike Readium, where applying decorations is a suspend
     * call.
     */
    fun applyDecorations(decorations: List<Decoration>, group: String)
}
