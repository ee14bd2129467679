package org.readium.r2.shared.util.http

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Stand-in for Readium's HTTP client (Readium is not served here). The stand-in opens local
 * files only, so the client is only handed around.
 */
class DefaultHttpClient() {

    /** The form that the component's generated code calls, with every argument left at its default. */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        userAgent: String?,
        additionalHeaders: Map<String, String>?,
        connectTimeout: Any?,
        readTimeout: Any?,
        defaults: Int,
        marker: DefaultConstructorMarker?,
    ) : this()
}
