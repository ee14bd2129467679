package org.readium.r2.navigator.preferences

/**
 * Stand-in for Readium's fit preference (Readium is not served here): how a fixed-layout page
 * fits the viewport. a() is the generated serializer step that DefaultValueSupplier names; no
 * caller shows what it gives, so the stand-in does not provide it.
 */
enum class Fit {
    CONTAIN,
    COVER,
    WIDTH,
    HEIGHT;

    companion object {
        @JvmStatic
        fun a(): Any = throw UnsupportedOperationException("Fit.a is not in the Readium stand-in")
    }
}
