package unnamed

/** What WrapperKey wraps: the node a that its element hands out. */
class wm(@JvmField val a: AttachAwareNode)
