package org.readium.r2.navigator.epub

/**
 * Stand-in for Readium's EPUB navigator preferences (Readium is not served here). a() to f() are
 * the generated serializer steps that DefaultValueSupplier names; no caller shows what they give,
 * so the stand-in does not provide them.
 */
class EpubPreferences {
    companion object {
        @JvmStatic
        fun a(): Any = notInStandIn("a")

        @JvmStatic
        fun b(): Any = notInStandIn("b")

        @JvmStatic
        fun c(): Any = notInStandIn("c")

        @JvmStatic
        fun d(): Any = notInStandIn("d")

        @JvmStatic
        fun e(): Any = notInStandIn("e")

        @JvmStatic
        fun f(): Any = notInStandIn("f")

        private fun notInStandIn(name: String): Nothing =
            throw UnsupportedOperationException("EpubPreferences.$name is not in the Readium stand-in")
    }
}
