package unnamed

/** The Box scope that CompositionLocals stands for (its align is a plain member there). */
interface ModifierScope
