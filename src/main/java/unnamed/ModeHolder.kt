package unnamed

/** A merged class chosen by mode, as CompositionLocals' companion keeps one (MODE_HOLDER); no file reads a member of it. */
class ModeHolder(@JvmField val mode: Int)
