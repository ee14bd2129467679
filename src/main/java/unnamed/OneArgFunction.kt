package unnamed

/** A function of one argument, as the files' Kotlin lambdas implement it (Kotlin's Function1). */
typealias OneArgFunction = (Any?) -> Any?
