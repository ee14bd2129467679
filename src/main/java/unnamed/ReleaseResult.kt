package unnamed

/**
 * What the update check's release request ends in (TaskSuspendLambda case 3, read by
 * UpdateChecker as Result): the release's APK, or the reason it failed.
 */
sealed class ReleaseResult {
    class Success(val value: ApkInfo) : ReleaseResult()

    /**
     * A failure carries only a text reason, with no exception and no APK.
     */
    class Failure(val reason: String) : ReleaseResult()
}
