package org.readium.r2.shared.publication

import kotlin.reflect.KClass
import org.readium.r2.shared.util.Url
import org.readium.r2.shared.util.resource.Resource

/**
 * Stand-in for Readium's publication (Readium is not served here): its metadata, reading order,
 * table of contents and resources, the bytes of each resource, its positions and its services.
 */
class Publication(
    val metadata: Metadata,
    val readingOrder: List<Link>,
    val tableOfContents: List<Link>,
    val resources: List<Link>,
    private val reader: (String) -> ByteArray?,
    private val positionList: (Publication) -> List<Locator>,
    serviceFactories: List<(Publication) -> Service> = emptyList(),
    private val onClose: () -> Unit = {},
) {

    /** A service attached to a publication. */
    interface Service {
        /** What a service factory is given when the publication is built. */
        class Context
    }

    /** What a publication is built from; a content protection may change it before the build. */
    class Builder

    private val services: List<Service> = serviceFactories.map { it(this) }

    private val positionsCache by lazy { positionList(this) }

    @Suppress("UNCHECKED_CAST")
    fun <T : Service> findService(serviceType: KClass<T>): T? =
        services.firstOrNull { serviceType.isInstance(it) } as T?

    /** The resource at this href (its '#' fragment is left out), or null when there is none. */
    fun get(href: Url): Resource? {
        val path = href.toString().substringBefore('#')
        if ((readingOrder + resources).none { it.href.toString() == path }) return null
        return Resource { reader(path) }
    }

    /** One locator per position of the publication, in reading order. */
    suspend fun positions(): List<Locator> = positionsCache

    fun close() = onClose()
}
