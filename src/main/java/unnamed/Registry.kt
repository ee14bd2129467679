package unnamed

/**
 * The listeners that ConstantLambda's last case calls with its value, written from that caller:
 * each is called under [lock], so registering cannot change the list while it is walked.
 */
object Registry {
    @JvmField
    val lock = Any()

    @JvmField
    val listeners = ArrayList<Any?>()
}
