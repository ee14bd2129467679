package unnamed

/** Kotlin's Function3 under the obfuscated name that the decompiled three-argument lambdas implement. */
interface ThreeArgLambda : Function3<Any?, Any?, Any?, Any?>
