package unnamed

/** A file's canonical absolute path, written from its caller (ConstantLambda case 17 makes it from a File). */
class CanonicalPath(@JvmField val path: String) {
    /**
     * Prints as the bare path, so it can go straight into strings.
     */
    override fun toString(): String = path
}
