package unnamed

/**
 * Registered under the name "navigation"; a() and g_3() both return a new uw0 for this navigator.
 */
@ns4("navigation")
class NavigationNavigator(provider: qs4) : rp4(provider) {
    override fun a(): kp4 = uw0(this)

    override fun g_3(): mp4 = uw0(this)
}
