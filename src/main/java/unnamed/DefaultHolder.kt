package unnamed

/** The default instance that CompositionLocals' companion keeps (DEFAULT_HOLDER); no file reads a member of it. */
class DefaultHolder
