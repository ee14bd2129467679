package unnamed

/** Kotlin's Function3 under the obfuscated name that the decompiled three-argument lambdas implement. */
interface vl2 : Function3<Any?, Any?, Any?, Any?>
