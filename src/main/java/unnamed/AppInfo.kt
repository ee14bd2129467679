package unnamed

import android.content.Context

/**
 * The app's information that the dependency component builds from the application context
 * (ProviderFactory index 7) and hands to the update checker (UpdateChecker's settings). No caller
 * reads a member of it yet.
 */
class AppInfo(val context: Context)
