package unnamed

/**
 * A newer release found by UpdateChecker: its version code, the APK's size in bytes, the version
 * name (the tag without its "v") and the APK's download address.
 */
class UpdateInfo(val versionCode: Int, val apkSize: Long, val versionName: String, val apkUrl: String)
