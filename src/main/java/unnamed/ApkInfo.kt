package unnamed

/**
 * The APK of the latest release, as the update check builds it: the release's tag, the APK
 * asset's download address (browser_download_url) and its size in bytes, under the names that
 * UpdateChecker reads (tag, apkName, notes).
 */
class ApkInfo(val tag: String, val apkName: String, val notes: Long)
