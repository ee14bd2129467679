package org.readium.r2.navigator.preferences

/**
 * Stand-in for Readium's column-count preference (Readium is not served here): how many columns a
 * reflowable page shows. a() is the generated serializer step that DefaultValueSupplier names; no
 * caller shows what it gives, so the stand-in does not provide it.
 */
enum class ColumnCount {
    AUTO,
    ONE,
    TWO;

    companion object {
        @JvmStatic
        fun a(): Any = throw UnsupportedOperationException("ColumnCount.a is not in the Readium stand-in")
    }
}
