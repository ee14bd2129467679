package unnamed

/** What UpdateChecker.checkForUpdate ends in: an error, no update, or an update. */
sealed class UpdateResult {
    /**
     * Carries only the text of what went wrong; no cause is kept.
     */
    class Error(val message: String) : UpdateResult()

    object NoUpdate : UpdateResult()

    class Update(val info: UpdateInfo) : UpdateResult()
}
