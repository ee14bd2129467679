package org.readium.r2.navigator.html

import kotlin.reflect.KClass
import org.readium.r2.navigator.Decoration

/**
 * Stand-in for Readium's HTML decoration template (Readium is not served here): how a decoration
 * style is drawn in a page (its layout, its HTML element and its stylesheet). The stand-in's pages
 * draw nothing, so the template is only kept.
 */
class HtmlDecorationTemplate(
    val layout: Layout,
    val element: (Decoration) -> String = { a(it) },
    val stylesheet: String? = null,
) {
    companion object {
        /** The default element of a decoration (TypeSwitchFunction case 0): an empty div. */
        @JvmStatic
        fun a(decoration: Decoration): String = "<div/>"
    }

    /** Whether the element is drawn once per line box or over the whole bounds. */
    enum class Layout { BOXES, BOUNDS }
}

/** The templates of the decoration styles, by the style's class. */
class HtmlDecorationTemplates {
    private val styles = LinkedHashMap<KClass<*>, HtmlDecorationTemplate>()

    operator fun set(style: KClass<*>, template: HtmlDecorationTemplate) {
        styles[style] = template
    }

    operator fun get(style: KClass<*>): HtmlDecorationTemplate? = styles[style]

    companion object {
        /** Readium's default templates; the stand-in draws nothing, so it starts with none. */
        @JvmStatic
        fun defaultTemplates(): HtmlDecorationTemplates = HtmlDecorationTemplates()
    }
}
