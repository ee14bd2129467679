package org.readium.r2.shared.util

import java.io.File
import java.net.URI

/**
 * Stand-in for Readium's absolute URL (Readium is not served here): a URL with a scheme. Made
 * with AbsoluteUrl(text), which is null when the text is not an absolute URL.
 */
class AbsoluteUrl private constructor(value: String) : Url(value) {

    /** The file that a file: URL points to, or null for other schemes. */
    fun toFile(): File? =
        if (toString().startsWith("file:")) File(URI.create(toString().replace(" ", "%20")).path) else null

    companion object {
        operator fun invoke(url: String): AbsoluteUrl? {
            val scheme = url.substringBefore(':', "")
            return if (scheme.isNotEmpty() && scheme.all { it.isLetterOrDigit() || it in "+-." }) AbsoluteUrl(url) else null
        }
    }
}
