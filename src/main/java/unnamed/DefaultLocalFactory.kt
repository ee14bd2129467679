package unnamed

/**
 * Written from DefaultLocalHolder: the default of its composition local. No file says what the
 * local holds, so, as Compose's own locals without a sensible default do, reading it where no
 * provider gives it a value fails with a message.
 */
object DefaultLocalFactory : () -> Any? {
    /**
     * error throws IllegalStateException, so this never returns a value.
     */
    override fun invoke(): Any? = error("DefaultLocalHolder.DefaultLocal is not provided")
}
