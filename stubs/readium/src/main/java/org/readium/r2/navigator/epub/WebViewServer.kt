package org.readium.r2.navigator.epub

import android.webkit.WebResourceResponse
import java.io.ByteArrayInputStream
import org.readium.r2.shared.util.Url
import org.readium.r2.shared.util.data.ReadError

/**
 * Stand-in for Readium's WebViewServer (the navigator's server of publication resources to its web
 * views): only the error page of a resource that could not be read, which the app calls as `a`.
 */
class WebViewServer {
    companion object {
        /** The response for a resource that failed to read: a 404 page naming the resource. */
        @JvmStatic
        fun a(server: WebViewServer?, url: Url?, error: ReadError?): WebResourceResponse =
            WebResourceResponse(
                "text/html", "utf-8", 404, "Not Found", emptyMap(),
                ByteArrayInputStream("<html><body><p>Resource not found: $url</p></body></html>".toByteArray()),
            )
    }
}
